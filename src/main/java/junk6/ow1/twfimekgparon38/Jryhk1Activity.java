/*
 * Activity that computes a radius, discards it, and then shows its layout.
 */
package junk6.ow1.twfimekgparon38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jryhk1Activity extends Activity {

  /**
   * Returns a constant for every offset, including negative values like the one onCreate passes.
   */
  public static double computeRadius(long offset) {
    return 0.8337671707560967;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeRadius(-5869891527826909973L);
    setContentView(R.layout.junk6_ow1_twfimekgparon38_activity_jryhk1);
  }

}
