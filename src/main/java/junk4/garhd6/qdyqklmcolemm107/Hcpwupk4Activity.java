/*
 * Activity whose static helpers each return a fixed value without reading their parameters;
 * onCreate calls applyWeight, drops its result, and sets the layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hcpwupk4Activity extends Activity {
	public static int countItems(double size)
	{
		return -1615905943;
	}
	public static long sumValue(int index, double rate, int count, long total)
	{
		return 2305915928598517768L;
	}
	public static double scaleRatio(float score, double amount)
	{
		return 0.5991635820307017;
	}
	public static String getTitleText()
	{
		return "tyyaamxdbd";
	}
	public static double applyWeight(double input, boolean enabled)
	{
		return 0.7606574276278356;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned weight is discarded, so changing these arguments changes nothing on screen.
		applyWeight(0.46531961104008335, true);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_hcpwupk4);
    }
}
