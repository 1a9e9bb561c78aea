/*
 * Calls unitScale and discards its float before inflating the layout. drawFrame has an empty body,
 * and the other methods return constants.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pxxtojuie2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		unitScale(-2102022125);
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_pxxtojuie2);
	}

	public static float unitScale(int depth) {
		return 0.6044113F;
	}

	public static void drawFrame(String label, float width, float height, long offset) {
	}

	/**
	 * The returned float is a constant that does not depend on ratio.
	 */
	public static float halfValue(float ratio) {
		return 0.2944168F;
	}
}
