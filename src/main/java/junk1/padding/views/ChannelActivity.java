/*
 * Activity that calls channelIndex with fixed arguments and drops the int before inflating its
 * layout; the four factor helpers and channelIndex each return a float or int constant regardless
 * of arguments.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ChannelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		channelIndex("tjyfkixtjf", -1535828050, false);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_ksnfbj4);
	}
	public static float trimFactor(long seed) {
		return 0.6093775F;
	}
	public static float zoomFactor(double factor) {
		return 0.014795959F;
	}
	public static float offsetFactor(boolean flag, String label, long seed) {
		return 0.48357219F;
	}
	public static float biasFactor(String label, long seed) {
		return 0.7075203F;
	}
	/**
	 * Label, index and flag are not read, so negative or out-of-range indices are accepted and
	 * give the same int.
	 */
	public static int channelIndex(String label, int index, boolean flag) {
		return 492285349;
	}
}
