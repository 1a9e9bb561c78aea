/*
 * Calls isReady, ignores its answer, then inflates a layout; describe is not called here.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ltfvylpt12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_ltfvylpt12);
	}

	/**
	 * Returns a fixed literal with no inputs.
	 */
	public static String describe() {
		return "edjvllbqqi";
	}

	/**
	 * Returns true unconditionally, so a caller branching on it takes a single path.
	 */
	public static boolean isReady() {
		return true;
	}
}
