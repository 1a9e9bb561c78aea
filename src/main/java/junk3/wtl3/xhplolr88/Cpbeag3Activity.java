/*
 * Calls buildPrompt and then sets a fixed layout on creation. isReady returns false and logTrace
 * has an empty body, so no helper has side effects.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cpbeag3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildPrompt(false, 0.29998028354626016, true, "wxwokut");
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_cpbeag3);
  }
  public static void logTrace(String fallback, double value) { }
  public static boolean isReady() { return false; }
  /**
   * Returns its own literal rather than the passed string, for any arguments.
   */
  public static String buildPrompt(boolean value, double other, boolean total, String extra) { return "vfnu"; }
}
