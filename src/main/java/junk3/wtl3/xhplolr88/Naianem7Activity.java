/*
 * Calls hasPending and then inflates a fixed layout on creation. Of the five static helpers,
 * recordSample does nothing and the rest return constants without reading their arguments.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Naianem7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is always false and is not kept, so nothing here waits on pending work.
    hasPending("rjq");
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_naianem7);
  }
  public static boolean isAllowed(boolean fallback, String value, String extra, double total) { return false; }
  /**
   * The float inputs are not mixed into the result, and the same long comes back every time.
   */
  public static long mixValue(long value, float input, float value1) { return -8699654774273896533L; }
  public static void recordSample(double extra, int fallback) { }
  public static boolean hasPending(String extra) { return false; }
  public static float parseVersion(String fallback) { return 0.5880669F; }
}
