/*
 * Sets its layout first, then calls scoreEntry. Both static helpers return constants and never
 * read their parameters.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iyfghd10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_iyfghd10);
    scoreEntry("pwunwdtex", 0.7692937F, true, "kpqig");
  }
  public static int pickVariant(double extra, boolean other, String value, String other1) { return 1603925564; }
  /**
   * Returns the same float whatever strings or flag are passed, including nulls.
   */
  public static float scoreEntry(String value, float fallback, boolean extra, String fallback1) { return 0.092972815F; }
}
