/*
 * Activity that builds a code from three long values, discards it, and then shows its layout.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vvbonc7Activity extends Activity {

  /**
   * Returns a fixed string for any durations, so the near-extreme longs passed from onCreate
   * cannot overflow.
   */
  public static String buildCode(long duration, long elapsed, long limit) {
    return "kqlyexsvl";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildCode(-5985822355222420979L,
    -9210288137156841005L,
    9220583476890355539L);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_vvbonc7);
  }

}
