/*
 * Calls calculateFee and then sets a fixed layout on creation. Both helpers return constant values
 * without reading their parameters.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jsppdh8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calculateFee(true, true, "prv");
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_jsppdh8);
  }
  public static String fetchTitle(int extra, long other) { return "secbgns"; }
  /**
   * Returns one constant double whatever the flags or string are, so a null input cannot throw.
   */
  public static double calculateFee(boolean other, boolean value, String input) { return 0.5705922244028205; }
}
