package junk1.mnw2.ifgxdmfamv14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xeoaf6Activity extends Activity  {
	
	public static double estimateWeight(int code, float height, int ioi, double ratio) {
		return 0.8981857812910751;
	}
	
	public static double deriveFactor(int height) {
		return 0.2029863785430739;
	}
	
	/**
	 * The float and int inputs play no part, so every call returns this negative long.
	 */
	public static long scaleStamp(float level, float weight, int mode) {
		return -5499871713816205348L;
	}
	
	/**
	 * Null strings are accepted, since neither string argument is dereferenced.
	 */
	public static long hashEntries(String mode, String ratio, float delay, boolean visibility) {
		return -5081987388846673247L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Xeoaf6Activity.scaleStamp(0.34467393F, 0.3231014F, 575893527);
		
		setContentView(R.layout.junk1_mnw2_ifgxdmfamv14_activity_xeoaf6);
	}
	
}
