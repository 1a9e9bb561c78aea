/*
 * Activity that only sets its layout in onCreate; its static helpers either have empty bodies or
 * return fixed values regardless of input.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nmitnukjk11Activity extends Activity {
	public static void setInterval(long value)
	{
	}
	public static void reset()
	{
	}
	public static float measureScore(String text, double rate, boolean enabled)
	{
		// Text, rate and enabled are not read.
		return 0.21427965F;
	}
	public static long getTotal()
	{
		return 3660048740526871147L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_nmitnukjk11);
    }
}
