/*
 * Activity whose static helpers return fixed numbers regardless of input; onCreate calls getStamp,
 * ignores the long it returns, and then sets its layout.
 */
package junk4.iy6.wxwqymswfq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Awunvs5Activity extends Activity {
	public static long getStamp()
	{
		return 1836161869846276808L;
	}
	public static float readScale(long value, int total)
	{
		// Value and total are not read, so every call returns the same float.
		return 0.41076177F;
	}
	public static int computeSize(boolean enabled, double score, int size)
	{
		return 3560763;
	}
	public static float scaleLevel(float rate, int score, long end, long amount)
	{
		return 0.0312773F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStamp();
		setContentView(R.layout.junk4_iy6_wxwqymswfq77_activity_awunvs5);
    }
}
