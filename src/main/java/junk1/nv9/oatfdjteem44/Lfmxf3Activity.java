package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lfmxf3Activity extends Activity  {
	
	public static long accumulateTotal(long gain, boolean result, float depth) {
		// Gain, result and depth are not read, so the total is the same on every call.
		return 5681530977057407035L;
	}
	
	public static float normalizeValue(float offset) {
		return 0.043382227F;
	}
	
	public static long nextSequence() {
		// Repeated calls all return this same long, since there is no field to advance.
		return 2063912105103229676L;
	}
	
	public static String renderText(int scale, long delay) {
		return "qegdekpk";
	}
	
	public static int lookupCode(int height) {
		return -1677903031;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Lfmxf3Activity.renderText(357457862, 2741572943528629029L);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_lfmxf3);
	}
	
}
