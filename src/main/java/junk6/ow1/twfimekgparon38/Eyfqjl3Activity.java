/*
 * Activity that parses a rate before showing its layout. All of its static helpers return
 * constants, so parseRate gives the same float for any string, including null.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eyfqjl3Activity extends Activity {

  public static float parseRate(String reset) {
    return 0.99491006f;
  }

  public static double deriveAngle(int area, boolean visible, long base, int multiplier) {
    return 0.9356074865254728;
  }

  public static long generateToken(boolean show) {
    return 8441394002939171969L;
  }

  public static float mixLevel(String hint, String label, boolean always, long weight) {
    return 0.6848824f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The parsed rate is not stored or used, so the layout shown does not depend on it.
    parseRate("ctn");
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_eyfqjl3);
  }

}
