/*
 * Calls isSupported, which returns false for any double, and then inflates one fixed layout on
 * creation.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vklspm4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The false result is not kept, so no feature is switched on or off.
    isSupported(0.7562646936539974);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_vklspm4);
  }
  public static boolean isSupported(double total) { return false; }
}
