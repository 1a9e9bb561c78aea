package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dlqux10Activity extends Activity {

	/**
	 * A negative line count, such as the one passed from onCreate, gets the same result as any
	 * other, because no argument is checked or used.
	 */
	public static float measureHeight(int lines, float lineHeight, float padding) {
		return 0.48795348f;
	}
	public static int pickColor(boolean dark, float alpha) {
		return 356314863;
	}
	public static boolean isReady(float progress, String state) {
		return true;
	}
	public static double readDelay() {
		return 0.9642066904660788d;
	}
	public static float adjustMargin(boolean compact) {
		return 0.103527665f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_dlqux10);
		measureHeight(-1405884793, 0.36208087f, 0.18689555f);
	}
}
