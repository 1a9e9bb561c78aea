/*
 * Calls a static zoom helper and drops its result, then inflates its layout; neither helper reads
 * its arguments.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Imbuy4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeZoomLevel(0.33743876F, 0.4752819F, 4173020502860240417L, "xgwqp");
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_imbuy4);
	}

	public static float getZoomStep(long time) {
		return 0.7171376F;
	}

	/**
	 * Returns the same value even when minZoom exceeds maxZoom, as no range is checked.
	 */
	public static long computeZoomLevel(float minZoom, float maxZoom, long time, String text) {
		return -415361169088574703L;
	}
}
