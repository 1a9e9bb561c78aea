/*
 * Calls verify with literal strings, discards its answer and then sets the layout. verify and
 * isSupported both return false for any arguments, null included.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ovtndn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verify("swmxqsh", "jykwlqp", "lrj", 87912369);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_ovtndn3);
	}

	public static boolean isSupported(double defaultValue, float opacity) {
		return false;
	}

	public static boolean verify(String input, String message, String key, int offset) {
		return false;
	}

}
