/*
 * Activity that calls a label getter, discards its result, and then sets its own layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ckbwfait13Activity extends Activity {
	public static String getLabel()
	{
		return "txlbmp";
	}
	public static long computeOffset(double rate, long base, boolean enabled, int count)
	{
		// Same constant for any inputs; none of the four parameters is read.
		return -1833467114287975842L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_ckbwfait13);
    }
}
