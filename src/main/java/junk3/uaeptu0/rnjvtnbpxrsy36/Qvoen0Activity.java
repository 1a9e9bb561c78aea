/*
 * Before setting its layout, calls computeYield, which returns the same double regardless of its
 * four arguments. readDiscount also returns a constant.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qvoen0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is not kept, and the negative long argument has no effect because that parameter
    // is never read.
    computeYield(0.39940932183863054, -7861436124787672968L, 0.224432870768985, true);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_qvoen0);
  }
  public static float readDiscount(long value, boolean other, float value1) { return 0.7905594F; }
  public static double computeYield(double other, long value, double extra, boolean fallback) { return 0.8225494038647322; }
}
