/*
 * Calls nextDeadline and then shows a fixed layout on creation. Both helpers return constants
 * regardless of input.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qfsfn1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nextDeadline(0.700389F);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_qfsfn1);
  }
  /**
   * The deadline is a fixed long, not derived from the float argument or the clock.
   */
  public static long nextDeadline(float extra) { return 1991545104731930859L; }
  public static float computeGain(float extra, String fallback) { return 0.61445826F; }
}
