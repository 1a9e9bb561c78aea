/*
 * An activity that calls accumulateTotal and then sets its layout. The five static helpers each
 * return a constant no matter what arguments they receive, so calling them changes no state and
 * none of them affects the screen.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hffsawch6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long result is discarded. The start and end floats are never summed, so their order
		// or size has no effect.
		Hffsawch6Activity.accumulateTotal("vhrq", "lkkcsunx", 0.56576896F,
				0.24018234F);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_hffsawch6);
	}

	public static long toggleCounter(boolean flag) {
		return -7919778662166766370L;
	}

	public static long accumulateTotal(String first, String second, float start, float end) {
		return -3149769612251918109L;
	}

	/**
	 * No division takes place, so a zero denominator gives the same text and cannot throw.
	 */
	public static String formatRatio(float numerator, float denominator) {
		return "ywpn";
	}

	/**
	 * Returns true for any name, count, score or ratio, including a null name or a negative count.
	 */
	public static boolean checkEligibility(String name, int count, float score, double ratio) {
		return true;
	}

	public static long scaleValue(int rate) {
		return 6871051844955065517L;
	}
}
