/*
 * Before inflating its layout on creation, calls lookupRate, which returns one fixed float for any
 * arguments and touches no state.
 */
package junk3.uaeptu0.rnjvtnbpxrsy36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hfxobd11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is not kept, so the activity's view depends only on the layout resource.
    lookupRate(-1938049193, 5416963021687745957L, "olovvqw", false);
    setContentView(R.layout.junk3_uaeptu0_rnjvtnbpxrsy36_activity_hfxobd11);
  }
  public static float lookupRate(int total, long input, String other, boolean value) { return 0.61980337F; }
}
