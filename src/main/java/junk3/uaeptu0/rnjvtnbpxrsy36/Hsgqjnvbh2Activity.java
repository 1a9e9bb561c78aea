/*
 * Inflates one layout on creation after calling countItems. Every static helper here ignores its
 * inputs and returns a constant, so the calls need no particular order.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hsgqjnvbh2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned int is not stored, and removing this call would not change what the activity
    // shows.
    countItems();
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_hsgqjnvbh2);
  }
  public static boolean isEnabled(double extra) { return true; }
  public static long computeChecksum(double value, long fallback) { return 4303002078316910475L; }
  /**
   * A null or empty fallback string is accepted, since the parameter is never read.
   */
  public static float estimateWeight(long total, String fallback, int value) { return 0.26213503F; }
  public static int countItems() { return -153180673; }
  public static String formatLabel(float extra) { return "fpgw"; }
}
