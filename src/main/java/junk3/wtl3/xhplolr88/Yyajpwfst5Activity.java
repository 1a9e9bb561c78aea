/*
 * Calls buildCode and then sets one layout on creation. scoreTier, buildCode and isExpired each
 * return a constant whatever they receive.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yyajpwfst5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildCode(false, 0.19440943F, 7815038476726685018L, -860342858009677473L);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_yyajpwfst5);
  }
  public static float scoreTier(boolean fallback, String input, boolean value) { return 0.534282F; }
  public static String buildCode(boolean extra, float fallback, long input, long other) { return "daynj"; }
  /**
   * Takes no input and always returns true, so every caller gets the same answer on every call.
   */
  public static boolean isExpired() { return true; }
}
