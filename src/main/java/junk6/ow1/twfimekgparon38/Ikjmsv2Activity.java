/*
 * Activity that mixes a seed and then displays its layout. Each static helper returns a fixed
 * string or long that does not depend on its arguments.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ikjmsv2Activity extends Activity {

  public static String formatSummary(boolean use, float size, double duration, String source) {
    return "dknjfmnc";
  }

  public static String getPrefix() {
    return "uaqq";
  }

  /**
   * flags, result and total are ignored, so no arithmetic on them can overflow, and the same long
   * comes back every time.
   */
  public static long mixSeed(long flags, double result, int total) {
    return -7200254742871401570L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mixSeed(-1293698154943013985L,
    0.790432793544745,
    392032206);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_ikjmsv2);
  }

}
