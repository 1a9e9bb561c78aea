/*
 * Activity that calls buildKey with literal arguments, ignores the returned string, and then sets
 * its own layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Edtfsvoll7Activity extends Activity {
	public static String buildKey(double score, String label, long end, long step)
	{
		// This fixed string comes back regardless of score, label, end or step.
		return "soqlfh";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.11337695999677955, "fmmiojkr", -8727312639602016616L, -1930475097519119140L);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_edtfsvoll7);
    }
}
