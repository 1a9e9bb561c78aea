/*
 * Calls findSlot with fixed numbers and then inflates one layout on creation. findSlot ignores all
 * four arguments and returns a constant string.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fsgagot9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned slot string is not stored.
    findSlot(1809909760, 0.418356181809695, 4568344219295776988L, -1271640532);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_fsgagot9);
  }
  public static String findSlot(int other, double extra, long total, int input) { return "dyitjn"; }
}
