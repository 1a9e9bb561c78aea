/*
 * Sets one layout on creation, then calls flushBuffer, whose body is empty, so the call leaves
 * nothing behind.
 */
package junk3.wtl3.xhplolr88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ucfqq2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_wtl3_xhplolr88_activity_ucfqq2);
    flushBuffer(1115943916773864225L, false, 0.9644407F, "nrsgyowfl");
  }
  /**
   * This class holds no buffer, and the four arguments are never read.
   */
  public static void flushBuffer(long fallback, boolean extra, float value, String input) { }
}
