/*
 * Calls isFresh, which returns true for any float, then inflates a fixed layout on creation.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yqqye0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The true result is not stored, so freshness drives nothing here.
    isFresh(0.19791234F);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_yqqye0);
  }
  public static boolean isFresh(float value) { return true; }
}
