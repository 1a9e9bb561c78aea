/*
 * onCreate calls checkThreshold and ignores its float before inflating the layout. The helpers
 * either return a constant or do nothing, never reading their arguments.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gtiypdk8Activity extends Activity {

	public static void recordSample(long id, double delta) {		
	}

	public static String describeMode() {
		return "yjew";
	}

	public static float checkThreshold(boolean found, double larger, String label, boolean cached) {
		return 0.8110571f;
	}

	public static double scaleFactor(boolean found, boolean active, int count, float ratio) {
		return 0.6923241979510396;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Coming before setContentView is harmless, as checkThreshold touches no views.
		checkThreshold(true, 0.6357406408984635, "kspxijcek", false);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_gtiypdk8);
	}
}
