/*
 * Activity that calls recordEntry before loading its layout; recordEntry's body is empty and keeps
 * no state, and summaryText returns a constant.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EntryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEntry("pttauvm", -1818320758, false, "qbij");
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_uqeixeb2);
	}
	public static String summaryText(float level) {
		return "bfu";
	}
	/**
	 * Null names or labels are accepted, since neither is read.
	 */
	public static void recordEntry(String name, int value, boolean enabled, String label) {
	}
}
