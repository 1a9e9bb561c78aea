/*
 * Activity that computes a checksum over an int, two strings and a double before showing its
 * layout. Every helper here returns a constant that does not depend on its arguments.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Laxsefo0Activity extends Activity {

  public static double estimateCost(long total, boolean bound, float margin, String base) {
    return 0.6986096842379814;
  }

  public static double convertUnits(double value, String base) {
    return 0.26341367813687333;
  }

  /**
   * No characters of from or cause are read, so null or empty strings give the same checksum as
   * any others.
   */
  public static long computeChecksum(int rate, String from, String cause, double weight) {
    return -6740714756832735103L;
  }

  public static boolean isReady(int weight, double part, long offset, boolean mirror) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The checksum is discarded, so onCreate behaves the same whatever arguments are passed here.
    computeChecksum(-1103385385,
    "hlxfnbom",
    "uysbujai",
    0.1629895449789467);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_laxsefo0);
  }

}
