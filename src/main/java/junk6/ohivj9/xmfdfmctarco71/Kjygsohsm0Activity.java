/*
 * Activity that inflates its layout in onCreate after a call whose result is dropped. Its static
 * helpers return constants whatever their input.
 */
package junk6.ohivj9.xmfdfmctarco71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kjygsohsm0Activity extends Activity {

  public static float scaleValue(float amount) {
    return 0.76913565f;
  }

  public static long computeHash(double measurement) {
    return -1596466220141072343L;
  }

  public static void recordEvent(String name, int code, long time) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // computeHash returns the same constant for any measurement, and the value is not kept.
    computeHash(0.2338546792438565);

    setContentView(R.layout.junk6_ohivj9_xmfdfmctarco71_activity_kjygsohsm0);
  }

}
