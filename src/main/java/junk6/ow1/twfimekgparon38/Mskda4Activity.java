/*
 * Activity that shows its layout and then calls a banner method whose body is empty, so nothing
 * more appears on screen.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mskda4Activity extends Activity {

  public static String fetchHeading() {
    return "cqmvsh";
  }

  /**
   * The body is empty: output and buffer are accepted but never read.
   */
  public static void showBanner(String output, float buffer) {
  }

  public static double computeDelta(float step, double limit) {
    return 0.9034671471266384;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_mskda4);

    // This runs after setContentView, yet changes nothing about the displayed layout.
    showBanner("xvmi",
    0.29512954f);
  }

}
