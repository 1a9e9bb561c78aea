/*
 * Activity that calls getPriority, drops the fixed int it returns, and sets its layout; the
 * helpers declared after onCreate either return constants or do nothing.
 */
package junk4.iy6.wxwqymswfq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hyayoqt1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority();
		setContentView(R.layout.junk4_iy6_wxwqymswfq77_activity_hyayoqt1);
    }

	public static double normalize(double val)
	{
		// Same result for any val.
		return 0.9778857231882611;
	}
	
	public static int getPriority()
	{
		return -192962266;
	}
	
	public static void logMessage(double score, long lon, String text)
	{}
}
