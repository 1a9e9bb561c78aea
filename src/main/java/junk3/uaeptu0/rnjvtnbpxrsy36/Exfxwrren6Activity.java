/*
 * Displays a single layout on creation, then calls storeLimit, which does nothing. The other
 * static helpers return fixed numbers whatever they are passed.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Exfxwrren6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_exfxwrren6);
    storeLimit(0.44178003F, 4567757739407801692L);
  }
  public static double readWeight(long input) { return 0.2658622791643963; }
  public static void storeLimit(float total, long other) { }
  /**
   * Returns the same float for any inputs, including NaN or infinite doubles, because no parameter
   * is read.
   */
  public static float scaleAmount(double fallback, double value, boolean extra) { return 0.38058537F; }
}
