/*
 * Shows a fixed Android layout when the activity is created, then makes one call to a static
 * helper and discards what it returns. Each of the four helpers returns a constant and reads none
 * of its parameters.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cdrolqtne7Activity extends Activity {

	public static int resolveCode(int hits, boolean present, boolean tracked, String label) {
		return 2047853508;
	}

	public static boolean isReady(boolean ready, long seed, long token, float sample) {
		return true;
	}

	public static int lookupLimit(boolean found, int value, boolean cached) {
		return 560628409;
	}

	public static float measureRatio(double ratio, int total, String label) {
		return 0.4108169f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_cdrolqtne7);
		lookupLimit(false, 1362622527, true);
	}
}
