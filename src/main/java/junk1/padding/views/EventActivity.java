/*
 * Activity that calls logEvent with fixed values and then shows its layout; logEvent's body is
 * empty, so the flush flag and the other arguments have no effect.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EventActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("ywotkdr", 0.4775049F, "yifuwa", true);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_julvn9);
	}
	public static void logEvent(String name, float level, String label, boolean flush) {
	}
}
