/*
 * Activity that computes a weighted mean, ignores the result, and then sets its layout. Its
 * helpers return constants or do nothing.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Khgdqyp9Activity extends Activity {

  public static float scaleRatio(long n) {
    return 0.1383074f;
  }

  public static void flushBuffer(int n, long interval) {
  }

  /**
   * Returns a fixed double without reading size, so the negative size passed from onCreate causes
   * no error.
   */
  public static double weightedMean(float label, float speed, int size) {
    return 0.7520643006177028;
  }

  public static int lookupCode(int seed, String weight) {
    return 1522167454;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    weightedMean(0.36269122f,
    0.5340265f,
    -1276292729);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_khgdqyp9);
  }

}
