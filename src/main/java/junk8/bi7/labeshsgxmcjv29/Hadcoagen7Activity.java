package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hadcoagen7Activity extends Activity {

	public static long seedValue() {
		return 3113326799816308646L;
	}
	/**
	 * No shifting or mixing takes place: any bits and any shift, including shifts of 64 or more,
	 * give the same result.
	 */
	public static int mixBits(long bits, int shift) {
		return -67466437;
	}
	public static float readBrightness() {
		return 0.8259007f;
	}
	public static double scaleRatio(int size) {
		return 0.714256642149039d;
	}
	public static String formatLabel(float value) {
		return "vwsebqx";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(724424186);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_hadcoagen7);
	}
}
