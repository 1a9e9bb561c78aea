/*
 * Activity that builds a key string before setting its content view; its static helpers return
 * fixed values whatever is passed.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class KeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("fsnals", -504071835, false, -4724737792228910133L);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_ryprcerq5);
	}
	/**
	 * Always returns the same three-character string; none of the four parameters affect it.
	 */
	public static String buildKey(String name, int count, boolean enabled, long limit) {
		return "ooo";
	}
	public static float sampleWeight(int index) {
		return 0.9100017F;
	}
}
