/*
 * Calls a static progress setter before inflating its layout; the setter's body is empty, so no
 * progress is stored, and the compute helpers return constants.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fcqpirlpu7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setProgress(0.7810449F, 1888464628);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_fcqpirlpu7);
	}

	public static void setProgress(float fraction, int total) {
	}

	public static int computeSteps(double distance, String text, float stepSize) {
		return -1682926296;
	}

	public static long computeElapsed(long start, float rate, float factor, String text) {
		return -2179122403443930381L;
	}

	/**
	 * A zero total causes no division here, because the fraction returned is a constant.
	 */
	public static double computeFraction(int count, boolean flag, long total, boolean otherFlag) {
		return 0.10823581184795272;
	}
}
