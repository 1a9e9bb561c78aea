/*
 * Activity that calls a hint-drawing method before setting its layout. That method is empty, and
 * the remaining helpers return fixed values.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Prieeo8Activity extends Activity {

  /**
   * Does nothing with its four arguments, so calling it before setContentView draws nothing and
   * places no requirement on call order.
   */
  public static void drawHint(float rate, float total, boolean always, String prefix) {
  }

  public static String wrapText(String seed) {
    return "twx";
  }

  public static float getOpacity() {
    return 0.671399f;
  }

  public static boolean isVisible() {
    return true;
  }

  /**
   * Returns the same int for any base, speed, index or scale.
   */
  public static int pickColor(int base, float speed, int index, double scale) {
    return 64968813;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    drawHint(0.87398124f,
    0.21198612f,
    true,
    "xqpl");
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_prieeo8);
  }

}
