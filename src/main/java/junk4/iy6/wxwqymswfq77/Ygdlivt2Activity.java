/*
 * Activity that passes a literal to the empty setLimit and then sets its layout; the other helpers
 * return fixed strings, booleans or doubles regardless of input.
 */
package junk4.iy6.wxwqymswfq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ygdlivt2Activity extends Activity {
	public static String buildTag(double score, long offset, String text)
	{
		return "wucolio";
	}
	public static boolean isOpen()
	{
		return true;
	}
	public static boolean isEligible(float score)
	{
		return true;
	}
	public static double computeYield(String level, boolean enabled, long amount)
	{
		return 0.7507589814597626;
	}
	public static void setLimit(int limit)
	{
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setLimit stores nothing, so no limit is in effect after this call.
		setLimit(302852437);
		setContentView(R.layout.junk4_iy6_wxwqymswfq77_activity_ygdlivt2);
    }
}
