/*
 * Activity that calls readTimestamp, ignores its result, and sets its layout; both static getters
 * return fixed longs that do not depend on any argument.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hkomnj8Activity extends Activity {
	public static long readTimestamp(int count, boolean enabled)
	{
		// Neither count nor enabled is read.
		return 6418989121187427445L;
	}
	public static long getTimeout()
	{
		return 2913209216055343161L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimestamp(2096029626, false);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_hkomnj8);
    }
}
