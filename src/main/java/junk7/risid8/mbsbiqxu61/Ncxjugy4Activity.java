package junk7.risid8.mbsbiqxu61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ncxjugy4Activity extends Activity {

	/**
	 * The result is identical for any strings, including null or empty ones, because no parameter
	 * is read.
	 */
	public static long hashQuery(String first, String second, String third, float weight) {
		return 7906495650575799042L;
	}
	public static boolean matchesFilter(String filter, long id, double score, float weight) {
		return false;
	}
	public static int countItems(double ratio, boolean inclusive) {
		return 1197130163;
	}
	public static float scoreMatch(String first, String second, String third, String fourth) {
		return 0.15569258f;
	}
	public static long timestampFor(float value) {
		return 1342268236208261982L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashQuery("lfbi", "tpbyx", "nolfqukjr", 0.41829866F);
		setContentView(R.layout.junk7_risid8_mbsbiqxu61_activity_ncxjugy4);
	}
}
