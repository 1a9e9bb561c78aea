/*
 * Calls getTimestamp with a constant delay and ignores the result before setting the layout.
 * getTimestamp returns the same long for any delay, not a clock reading.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Orurjjtsb10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp(-1173901903);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_orurjjtsb10);
	}

	public static long getTimestamp(int delay) {
		return 7875723894697289563L;
	}

}
