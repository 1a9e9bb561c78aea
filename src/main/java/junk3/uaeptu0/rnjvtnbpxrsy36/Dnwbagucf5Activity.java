/*
 * Sets one fixed layout on creation and then calls applyConfig, whose body is empty. resolveCode
 * likewise ignores every argument and returns a constant.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dnwbagucf5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_dnwbagucf5);
    // This runs after setContentView, but with an empty body its position has no effect on the
    // shown view.
    applyConfig(-391226113379843283L, "vhrdprbcmk", 1477983761, 0.63020366F);
  }
  public static void applyConfig(long value, String other, int extra, float total) { }
  public static int resolveCode(long value, int other, int fallback, boolean total) { return -482275907; }
}
