/*
 * Activity that checks an input value and then shows its layout. The check always returns false
 * and its result is ignored, so the layout is shown every time.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Firttqy6Activity extends Activity {

  /**
   * Returns false for every interval, including NaN.
   */
  public static boolean isValidInput(float interval) {
    return false;
  }

  public static int clampIndex(int left) {
    return 1966613874;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isValidInput(0.9095599f);

    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_firttqy6);
  }

}
