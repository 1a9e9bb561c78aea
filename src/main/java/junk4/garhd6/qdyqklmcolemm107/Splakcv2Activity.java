/*
 * Activity holding four static helpers that return fixed numbers without reading their arguments;
 * onCreate calls calculateBias, discards the result, and sets the layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Splakcv2Activity extends Activity {
	public static double calculateBias(int input, boolean enabled, double total, int offset)
	{
		return 0.2936397620983907;
	}
	public static float getRatio(int count)
	{
		return 0.15448219F;
	}
	public static double computeRate(double score, long size)
	{
		return 0.5223197641610318;
	}
	public static long getSeed()
	{
		return -2921323454736189774L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because the bias is discarded, these literal arguments have no effect on the activity.
		calculateBias(1388612072, false, 0.33764394811708764, 483912365);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_splakcv2);
    }
}
