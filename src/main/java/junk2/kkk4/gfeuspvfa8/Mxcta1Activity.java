/*
 * An activity that calls matchRecord before setting its layout. Its three helpers return constants
 * and never read their arguments.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mxcta1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is dropped. matchRecord returns false for any id, score and
		// timestamp.
		Mxcta1Activity.matchRecord(696710469, 0.59082013F, -6290528079204581749L);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_mxcta1);
	}

	/**
	 * No arithmetic is done on seconds, so NaN, infinite or negative input still returns the same
	 * long without throwing.
	 */
	public static long convertDelay(double seconds) {
		return -2953522981882546746L;
	}

	public static boolean matchRecord(int id, float score, long timestamp) {
		return false;
	}

	public static float blendWeights(float first, float second) {
		return 0.83361614F;
	}
}
