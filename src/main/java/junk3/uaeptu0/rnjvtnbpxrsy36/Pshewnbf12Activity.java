/*
 * On creation, queries isPremium and then shows a fixed layout. isPremium always returns false and
 * its result is not used, so no branch depends on it.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pshewnbf12Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isPremium();
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_pshewnbf12);
  }
  public static float readRatio(int fallback) { return 0.50132567F; }
  public static boolean isPremium() { return false; }
  /**
   * Has an empty body, so nothing is logged for any arguments.
   */
  public static void logEvent(long total, int input, int total1, boolean fallback) { }
  public static String formatMessage(int input, String extra, String fallback, float total) { return "brbfpgv"; }
  public static float deriveOffset(double extra, float fallback) { return 0.10042083F; }
}
