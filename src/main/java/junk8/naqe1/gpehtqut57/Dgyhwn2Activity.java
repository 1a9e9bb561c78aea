/*
 * Inflates its own layout in onCreate and then calls applyLabel. Three static helpers return
 * constants whatever their arguments, and applyLabel has an empty body, so the call made after
 * setContentView leaves the screen unchanged.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dgyhwn2Activity extends Activity {

	public static int countItems(float total, boolean include, float baseline) {
		return -1772902692;
	}

	public static void applyLabel(float sample, String label, boolean include, boolean cached) {		
	}

	public static long fetchToken(int seed, float baseline, boolean include) {
		return 6989359218704853882l;
	}

	public static String describeId(long id) {
		return "dbbjklj";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_dgyhwn2);
		applyLabel(0.202901f, "uykfi", true, true);
	}
}
