/*
 * Sets a single layout on creation after calling makeKey. All five static helpers return
 * constants, so their inputs, including nulls, never affect the outcome.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lppxkbj10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The key string is not kept, so the activity holds no derived state.
    makeKey(0.26927865F);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_lppxkbj10);
  }
  public static boolean isVisible(float fallback, String extra, double other) { return false; }
  /**
   * Returns the same int for any mix of float, double and string inputs.
   */
  public static int sumTotal(float total, double other, String value, float fallback) { return -459814555; }
  public static String makeKey(float other) { return "vgnrnsxy"; }
  public static double averageDelay(long fallback) { return 0.7505153829046995; }
  public static double computeRebate(double value, int fallback) { return 0.7366951200734811; }
}
