/*
 * After inflating its layout, onCreate calls formatCaption and ignores the string it returns. The
 * three static helpers each hand back a constant, so their text, flag and number parameters have
 * no effect on the result.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bvjfemam3Activity extends Activity {

	public static double calcWeight(int count, float ratio, int total, String text) {
		return 0.8091113520966609;
	}

	public static boolean isAllowed(boolean visible, String text) {
		return true;
	}

	public static String formatCaption(String text, boolean visible, double sample) {
		return "ldlhisnct";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_bvjfemam3);
		formatCaption("hhh", false, 0.9971375160499185);
	}
}
