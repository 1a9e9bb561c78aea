/*
 * onCreate calls readTimestamp, throws away the long it returns and then inflates the layout. Each
 * of the five static helpers returns a constant; measureSpan, isSatisfied, buildKeyword and
 * isStable ignore their parameters, and isSatisfied and isStable always answer true.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gspliabe4Activity extends Activity {

	public static long measureSpan(int count, boolean visible, String text, long delta) {
		return 8097667201178521273l;
	}

	public static boolean isSatisfied(String text, double sample, long delta, double larger) {
		return true;
	}

	public static long readTimestamp() {
		return -857361663086578205l;
	}

	public static String buildKeyword(float size, long delta, String text) {
		return "nemigsrp";
	}

	public static boolean isStable(int count) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readTimestamp();
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_gspliabe4);
	}
}
