/*
 * Calls deriveKey and then inflates a fixed layout on creation. Both helpers return constants
 * without reading their parameters.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uobragx6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveKey(true, 6806416190409120909L);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_uobragx6);
  }
  /**
   * The key does not depend on the input flag or long, and every call yields the same value.
   */
  public static long deriveKey(boolean input, long total) { return 5934349618693239830L; }
  public static int countAttempts(long other, String value, boolean total) { return 1434767100; }
}
