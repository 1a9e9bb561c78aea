/*
 * Activity whose five static helpers each return a constant without reading their arguments;
 * onCreate sets the layout first and afterwards calls formatPair, dropping its string result.
 */
package junk4.iy6.wxwqymswfq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akaof4Activity extends Activity {
	public static float getWeight()
	{
		return 0.5247211F;
	}
	public static boolean isReady()
	{
		return true;
	}
	public static int mixCode(int score, int limit, float rate)
	{
		return 1199073046;
	}
	public static String formatPair(String text, String label, float input)
	{
		return "mjkejb";
	}
	public static int findSlot(boolean enabled, String flag, String name)
	{
		return -1277559693;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_iy6_wxwqymswfq77_activity_akaof4);
		// Runs after setContentView; since formatPair only returns a constant, the order does not
		// matter.
		formatPair("fmln", "tslp", 0.3152429F);
    }
}
