/*
 * Shows one layout when created, then calls blendValue and drops its result. Each static helper
 * ignores its arguments and returns a fixed value.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BlendActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout is set before blendValue runs, so that call cannot change what is inflated.
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_gpvjj2);
		
		blendValue("agbfhvumk","ajh",0.6455484f,-263451477);
	}
	public static boolean isEnabled () {
		return true;
	}
	/**
	 * Returns "bkl" for any prefix, including null.
	 */
	public static String formatKey (String prefix) {
		return "bkl";
	}
	public static float blendValue (String left,String right,float weight,int index) {
		return 0.5551245f;
	}
	public static float measureLevel (double ratio,long base) {
		return 0.66507846f;
	}

}
