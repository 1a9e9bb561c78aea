/*
 * Activity that applies a gain value before inflating its layout. Its helpers return constants or
 * do nothing.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Igphbjlq5Activity extends Activity {

  /**
   * Ignores size and active, so the call in onCreate gets the same float it would get for any
   * inputs.
   */
  public static float applyGain(float size, boolean active) {
    return 0.7528713f;
  }

  public static int getRetryLimit() {
    return -1155885947;
  }

  /**
   * The body is empty, so calling this has no effect.
   */
  public static void dispatchAlert(double output, float rate, String limit, float capacity) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    applyGain(0.7357813f,
    true);

    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_igphbjlq5);
  }

}
