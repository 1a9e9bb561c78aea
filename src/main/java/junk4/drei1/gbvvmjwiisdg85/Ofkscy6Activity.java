/*
 * On creation, calls isActive, discards its result and shows its layout. Each of the three static
 * helpers returns a fixed constant without reading any argument.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ofkscy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_ofkscy6);
	}

	public static boolean isActive() {
		return true;
	}

	public static int getIndex(String input) {
		return 1465453242;
	}

	public static float getRate(boolean isAllowed, float position, double ratio) {
		return 0.21583033f;
	}

}
