/*
 * Activity that converts a number to a fraction and then shows its layout. Its static getters and
 * converters return constants and share no state.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iysfajx10Activity extends Activity {

  public static float sampleNoise(String amount, double offset, long size) {
    return 0.06979567f;
  }

  public static int getBufferSize() {
    return 474129735;
  }

  /**
   * Returns the same float for any factor, so the large argument passed from onCreate is neither
   * scaled nor range-checked.
   */
  public static float toFraction(int factor) {
    return 0.7534166f;
  }

  public static float getThreshold() {
    return 0.29916316f;
  }

  public static String buildKey(float factor, String value, long checksum) {
    return "rxcabd";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The fraction is discarded before setContentView runs.
    toFraction(1160330792);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_iysfajx10);
  }

}
