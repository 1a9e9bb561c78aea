/*
 * A screen whose creation runs the base setup, one helper call and then layout inflation. The
 * helpers return fixed literals: mixSeeds yields the same long for any seeds, and isActive returns
 * true even when enabled is false.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yluolw7Activity extends Activity {
	
	public static long mixSeeds(double value, boolean active, long total, long ratio) {
		return -6483179044276646110L;
	}
	
	public static boolean isActive(boolean enabled) {
		return true;
	}
	
	public static float lookupRatio(int delta, String text) {
		return 0.19589162F;
	}
	
	public static double readThreshold() {
		return 0.6443928968227115;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeeds(0.9844205978112835, false, -2697256785213752702L, -6154800346603004877L);
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_yluolw7);
	}
}
