/*
 * Inflates its layout on creation, then calls estimateRate. Four of the five static helpers return
 * constants, pruneQueue does nothing, and none reads shared state.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ymcwqythx11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_ymcwqythx11);
    estimateRate(2063673521, 0.8680870771389414, -6475766673231534998L);
  }
  public static int scanRange(long total, float value) { return -798973412; }
  /**
   * The seed inputs are not mixed, and the same long is returned for any arguments.
   */
  public static long mixSeed(long other, int total, long value, double total1) { return 5254881386693412709L; }
  /**
   * A null name is accepted, since the string is never hashed or read.
   */
  public static int hashName(String input, long fallback, double total) { return 1286197554; }
  public static float estimateRate(int value, double other, long input) { return 0.3442973F; }
  public static void pruneQueue() { }
}
