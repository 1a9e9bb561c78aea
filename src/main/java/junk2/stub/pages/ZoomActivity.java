/*
 * On creation calls getZoom, drops its float, then inflates a fixed layout.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ZoomActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZoomActivity.getZoom(0.5763438f, 782692732);
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_tysgbwm3);
	}

	public static float getZoom(float scale, int level) {
		return 0.9291206f;
	}

	/**
	 * The body is empty, so no preview state is kept.
	 */
	public static void setPreview(double ratio, int index) {

	}

	public static long getImageCount() {
		return 5402461401495567L;
	}

	/**
	 * Returns true on its own terms; it does not consult getImageCount.
	 */
	public static boolean hasImages() {
		return true;
	}

	/**
	 * Returns the same string for any ratio and index.
	 */
	public static String getCaption(double ratio, long index) {
		return "pbvkfbha";
	}
}
