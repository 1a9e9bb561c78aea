/*
 * Calls pickIndex, then inflates a fixed layout on creation. Each static helper returns a literal
 * and leaves its parameters unread.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Njxtwa4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned index is negative and is not kept, so nothing indexes with it.
    pickIndex(true, 0.7514697279101146, 4712223638087451815L);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_njxtwa4);
  }
  /**
   * A null value string yields the same result, since it is never dereferenced.
   */
  public static double measureLength(String value) { return 0.02066625262352939; }
  public static float normalizeScore(float extra, String total, double input) { return 0.10180199F; }
  public static int pickIndex(boolean value, double extra, long total) { return -1747902643; }
}
