/*
 * Calls buildHeader and then inflates its layout on creation. The other helpers return constants,
 * except resetCounter, which does nothing with its argument.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mvghfd7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildHeader(0.52941488561762, true);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_mvghfd7);
  }
  public static int countRetries(long fallback) { return -62596145; }
  public static String buildHeader(double total, boolean other) { return "lgrqoriwnm"; }
  /**
   * Has an empty body, and the class keeps no fields, so the call has no effect.
   */
  public static void resetCounter(long total) { }
}
