/*
 * Activity that calls pickSlot, which returns a constant whatever code and factor are, and then
 * inflates its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SlotActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

pickSlot(-705909665, 0.7837844173436315);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_iikuu0);
}

public static int pickSlot(int code, double factor) {
return 1218042521;
}
}
