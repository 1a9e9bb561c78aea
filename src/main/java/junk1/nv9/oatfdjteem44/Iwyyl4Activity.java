package junk1.nv9.oatfdjteem44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iwyyl4Activity extends Activity  {
	
	public static boolean compareCodes(int offset, int seed) {
		// Returns true for every pair of offset and seed.
		return true;
	}
	
	public static long pickTimeout(boolean flag, boolean scale) {
		return 5204216585803004830L;
	}
	
	public static float blendColor(float weight, float depth, String frequency, String offset) {
		return 0.9128894F;
	}
	
	public static String formatTime(long limit) {
		// The limit is not formatted, so this string comes back for any value, negative ones
		// included.
		return "ydawvfvuc";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Iwyyl4Activity.formatTime(-920249160163537005L);
		
		setContentView(R.layout.junk1_nv9_oatfdjteem44_activity_iwyyl4);
	}
	
}
