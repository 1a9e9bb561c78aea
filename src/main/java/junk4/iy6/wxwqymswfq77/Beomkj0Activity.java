/*
 * Activity that calls describeState with literals, discards the fixed string it returns, and sets
 * its layout; hashKey and isAllowed likewise return constants.
 */
package junk4.iy6.wxwqymswfq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Beomkj0Activity extends Activity {
	/**
	 * Count is typed as a String here; neither it nor start is read.
	 */
	public static int hashKey(String count, double start)
	{
		return 877601042;
	}
	public static String describeState(double value, boolean flag, int key, boolean enabled)
	{
		return "mtq";
	}
	public static boolean isAllowed(float count)
	{
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(0.7573366344944009, true, -1949736082, true);
		setContentView(R.layout.junk4_iy6_wxwqymswfq77_activity_beomkj0);
    }
}
