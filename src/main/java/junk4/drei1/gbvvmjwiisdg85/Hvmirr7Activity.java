/*
 * On creation, calls getLimit, ignores the returned int, then sets its layout. getLimit and
 * getTimeout each return a constant that does not depend on their arguments.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hvmirr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit(0.44882244340893096);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_hvmirr7);
	}

	public static int getLimit(double threshold) {
		return 1974114383;
	}

	public static long getTimeout(long duration, long startTime) {
		return -4712375522879068874L;
	}

}
