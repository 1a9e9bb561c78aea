/*
 * Calls computeSeed with literal arguments before setting the content view and drops the long it
 * returns. Each helper yields a constant whatever its input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeSeed(789367733,false,0.1874274f,true);
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_bgvqm0);
	}
	/**
	 * Seed, flag and scale are not combined in any way; the same long comes back on every call.
	 */
	public static long computeSeed (int seed,boolean flag,float scale,boolean enabled) {
		return 2772591135853673268L;
	}
	public static double computeRatio () {
		return 0.49452651318106133d;
	}
	/**
	 * Both ints and the salt are ignored, so combineHash(1,2,0) equals combineHash(2,1,99).
	 */
	public static long combineHash (int first,int second,long salt) {
		return -6754587363386317672L;
	}
	public static long computeOffset (boolean flag,float scale) {
		return -5641402751673661466L;
	}
}
