/*
 * Sets its layout in onCreate, then calls calculateScore and drops the result. Each of the three
 * static helpers returns a constant and ignores all inputs, so no state is shared or changed.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eajcsqb6Activity extends Activity {

	public static boolean isExpired(int total) {
		return false;
	}

	public static int calculateScore(float larger, int count, long id, int total) {
		return -1598210472;
	}

	public static float sampleWeight() {
		return 0.5516507f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_eajcsqb6);
		calculateScore(0.8885841f, 1041197100, -4985007825277727492l, 1496014224);
	}
}
