/*
 * Activity that shows its layout and then calls spanTicks; of the four static helpers,
 * notifyUpdate does nothing and the rest return fixed values.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SpanActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_wkquemlt1);
		spanTicks(0.94632286F, 1285958996, -7895436736030858192L, -805701992);
	}
	public static void notifyUpdate(double factor, String name, float level) {
	}
	public static int gapCount() {
		return -1817279235;
	}
	/**
	 * Returns one long literal; v, span, seed and code are not read, so the negative arguments
	 * passed from onCreate have no effect on it.
	 */
	public static long spanTicks(float v, int span, long seed, int code) {
		return 410215531561647071L;
	}
	public static boolean isVisible() {
		return true;
	}
}
