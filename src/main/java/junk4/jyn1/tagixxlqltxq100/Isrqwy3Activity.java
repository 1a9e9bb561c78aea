/*
 * Inflates one layout in onCreate and afterwards calls applyOffset, which has an empty body. The
 * other static methods return constants and ignore their inputs.
 */
package junk4.jyn1.tagixxlqltxq100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Isrqwy3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jyn1_tagixxlqltxq100_activity_isrqwy3);
		// This call runs after setContentView, but applyOffset does nothing, so the order has no
		// consequence.
		applyOffset(-353415093, "juj", true);
	}

	public static String labelFor(boolean active, boolean verbose) {
		return "tqiheruqup";
	}

	public static void applyOffset(int value, String prefix, boolean enabled) {
	}

	public static float measureWidth(float hint, long offset, double scale) {
		return 0.1394391F;
	}
}
