/*
 * Inflates its layout and then calls a caption builder, discarding the string it returns; all four
 * helpers return fixed values and ignore their arguments.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nbmonq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_nbmonq4);
		buildCaption(0.9906029F, -4769111373371972736L, false, false);
	}

	public static String buildCaption(float size, long id, boolean flag, boolean otherFlag) {
		return "tuete";
	}

	public static int getPreviewCount() {
		return 1109678263;
	}

	public static long computeMargin(boolean flag, boolean otherFlag, int width, int height) {
		return -4546680135983792963L;
	}

	/**
	 * Returns true even for a null text or a zero ratio, since no argument is inspected.
	 */
	public static boolean isPreviewValid(long id, double ratio, boolean flag, String text) {
		return true;
	}
}
