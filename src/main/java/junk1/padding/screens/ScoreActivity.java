/*
 * Inflates its layout, then calls computeScore and ignores the int. Each static helper returns a
 * fixed value whatever its parameters.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_jnevmg6_fsdupelntgtfnk14_activity_gerpsxq3);
		
		computeScore(-140602228,0.7265229496093362d);
	}
	public static String buildLabel (boolean flag,double ratio,String prefix) {
		return "froum";
	}
	/**
	 * Every ratio falls in the same bucket, 1506549363.
	 */
	public static int computeBucket (double ratio) {
		return 1506549363;
	}
	/**
	 * Changing seed, flag, scale or salt leaves the checksum unchanged.
	 */
	public static int computeChecksum (int seed,boolean flag,float scale,long salt) {
		return 2109194293;
	}
	public static int computeScore (int seed,double ratio) {
		return 1533700942;
	}
	/**
	 * Nothing is divided by count, so a zero count still returns 0.732860875676832.
	 */
	public static double computeAverage (long total,double ratio,long count) {
		return 0.732860875676832d;
	}
}
