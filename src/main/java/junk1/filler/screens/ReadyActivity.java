/*
 * Calls both isReady overloads around two setContentView calls and ignores both results. Each
 * static helper returns a fixed value or does nothing.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The argument types select the float-and-boolean overload here, which returns true.
		isReady(0.4579532F, true);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_ndbwm8);
		
		// This second call replaces the view hierarchy set just above, so only this layout stays
		// on screen.
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_vffjgxh1);
		
		isReady();
	}
	public static float baseWeight () {
		return 0.009504259f;
	}
	public static int countRetries (int count,boolean flag) {
		return 117273140;
	}
	public static boolean isReady () {
		return false;
	}
	public static long sizeFor(String name, String label) {
		return 532342869696662858L;
	}
	/**
	 * The body is empty and the seed is not read.
	 */
	public static void applyDelay(long seed) {
	}
	public static boolean isReady(float weight, boolean enabled) {
		return true;
	}
	public static String titleFor(long seed) {
		return "boyimciae";
	}
}
