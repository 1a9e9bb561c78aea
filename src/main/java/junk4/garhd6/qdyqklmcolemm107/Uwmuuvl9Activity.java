/*
 * Activity that calls adjustLevel, ignores its result, and sets its layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uwmuuvl9Activity extends Activity {
	public static float adjustLevel(float level, long offset, boolean enabled)
	{
		// Returned for every level, offset and enabled value; no argument is read.
		return 0.7981225F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.5105312F, 5953544163603238198L, true);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_uwmuuvl9);
    }
}
