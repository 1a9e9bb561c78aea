/*
 * An activity that calls describeMode and then shows its layout. Its five helpers give fixed
 * results that do not depend on their parameters.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ikklm9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned String is dropped. describeMode takes no input and always gives the same
		// text.
		Ikklm9Activity.describeMode();
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_ikklm9);
	}

	/**
	 * The result is not checked against count, so a count of zero or one below the returned value
	 * still yields the same index.
	 */
	public static int pickIndex(double ratio, long seed, int count) {
		return 294636845;
	}

	public static long nextStamp() {
		return 1921686533278542970L;
	}

	public static double estimateRate(float input, int flag) {
		return 0.8005580329685208D;
	}

	/**
	 * No weighting is applied, so swapping first and second or passing a zero weight gives the
	 * same double.
	 */
	public static double combineScores(double first, float weight, double second) {
		return 0.0004410918621162718D;
	}

	public static String describeMode() {
		return "wnsmjfojd";
	}
}
