/*
 * Activity that sets its layout first and then calls logEvent, whose body is empty, so creation
 * has no effect beyond the layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lelbsh12Activity extends Activity {
	public static boolean isEnabled()
	{
		// Returns true unconditionally.
		return true;
	}
	public static void logEvent(String text, long start, String key)
	{
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_lelbsh12);
		logEvent("hbqrd", -9194110216964532392L, "dnbd");
    }
}
