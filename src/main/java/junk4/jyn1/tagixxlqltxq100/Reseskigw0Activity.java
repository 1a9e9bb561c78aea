/*
 * Calls pushValue, whose body is empty, and then installs the activity's layout. pickIndex returns
 * a constant whatever its size, offset, factor or label.
 */
package junk4.jyn1.tagixxlqltxq100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Reseskigw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pushValue(1760613880, 0.8246065106474625);
		setContentView(R.layout.junk4_jyn1_tagixxlqltxq100_activity_reseskigw0);
	}

	public static void pushValue(int size, double ratio) {
	}

	/**
	 * The result is the same for any size, including zero or a negative value.
	 */
	public static int pickIndex(int size, long offset, float factor, String label) {
		return 1629575887;
	}
}
