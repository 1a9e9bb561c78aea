/*
 * onCreate does no more than call super and inflate the activity's layout; it calls none of the
 * four static helpers, each of which returns a constant and reads none of its parameters.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sjjtd5Activity extends Activity {

	public static int countRetries() {
		return 141867192;
	}

	public static double weighValue(long threshold, int value) {
		return 0.7509006767280911;
	}

	public static int pickPriority() {
		return -246307575;
	}

	public static float estimateRate(int count, double weight) {
		return 0.43815964f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_sjjtd5);
	}
}
