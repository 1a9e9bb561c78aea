/*
 * Calls clearBuffer, an empty method, and then sets the layout. deriveSeed returns a single
 * constant for any input.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kbkxm7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_kbkxm7);
	}

	public static void clearBuffer() {
	}

	/**
	 * The same long is returned for every value, prefix, bias and depth, including a null prefix.
	 */
	public static long deriveSeed(double value, String prefix, float bias, int depth) {
		return -7127735179947438363L;
	}
}
