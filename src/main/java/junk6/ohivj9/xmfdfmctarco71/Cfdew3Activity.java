/*
 * Activity that shows one layout when created. Its static helpers ignore their arguments and
 * either return fixed values or do nothing, and none of them touch shared state.
 */
package junk6.ohivj9.xmfdfmctarco71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cfdew3Activity extends Activity {

  public static String getLabel(long duration, float ratio, float magnitude, boolean strict) {
    return "ykmjucckkg";
  }

  public static long computeTimestamp(float seed, double base, String hint, double factor) {
    return 132515753811280856L;
  }

  public static void logMessage(String message) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The returned timestamp is discarded, so this call has no effect on what onCreate shows.
    computeTimestamp(0.24944675f, 0.6002082199378925, "rhrfwbxyo", 0.981045282612211);

    setContentView(R.layout.junk6_ohivj9_xmfdfmctarco71_activity_cfdew3);
  }

}
