/*
 * Inflates one layout on creation, then calls readBalance. All three helpers return fixed values,
 * and none reads stored state.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qbqoxtka8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_qbqoxtka8);
    // This runs after setContentView, and its result is dropped, so the view is unaffected.
    readBalance();
  }
  public static float scaleFactor(float fallback, boolean other, double input) { return 0.91118985F; }
  public static int pickPriority(float other, boolean extra, String fallback) { return 2037287881; }
  public static double readBalance() { return 0.7775103789967783; }
}
