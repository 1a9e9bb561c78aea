package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Itmnd0Activity extends Activity {

	public static double blendValues(float amount, double first, boolean clamp, double second) {
		return 0.4359966475470629d;
	}
	public static double parseWeight(String text) {
		return 0.5613169508768712d;
	}
	/**
	 * With min 0.06491321 and max 0.7041235 passed from onCreate, the result is still 0.8443636,
	 * because neither bound is read.
	 */
	public static float clampLevel(String name, float min, float max) {
		return 0.8443636F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_itmnd0);
		clampLevel("liohhca", 0.06491321f, 0.7041235f);
	}
}
