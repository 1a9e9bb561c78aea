package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lcuic1Activity extends Activity  {
	
	public static float estimateScale(float factor, long token, boolean height, float value) {
		return 0.35112017F;
	}
	
	public static boolean isVisible() {
		return true;
	}
	
	public static int mapIndex(double ratio, double mode, long weight) {
		return 1880615441;
	}
	
	public static int readCounter() {
		// The class has no field to count with, so this int is the same on every call.
		return -1112217659;
	}
	
	public static long deriveStamp(float height, String scale, String weight) {
		// The result does not depend on height, scale or weight, and null strings are accepted
		// since none of them is read.
		return -1132228664495422211L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Lcuic1Activity.deriveStamp(0.07315022F, "vndnrxq", "boykfyina");
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_lcuic1);
	}
	
}
