package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xjyourpxw9Activity extends Activity  {
	
	public static int tallyCount(float scale, int depth, int max) {
		return 1579924920;
	}
	
	public static int selectBucket(boolean visibility, long ioi) {
		// Either visibility value and any ioi select this same bucket.
		return 1393110203;
	}
	
	public static long sumIntervals(int mode, long token, long weight, float height) {
		// Token and weight are not added, so large values like those passed from onCreate cannot
		// overflow. This negative long is returned every time.
		return -8668184093179116840L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Xjyourpxw9Activity.sumIntervals(1023123925, 6372248808397748192L, -4124945825566876507L, 0.655184F);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_xjyourpxw9);
	}
	
}
