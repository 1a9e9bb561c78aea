/*
 * Calls computeMargin with fixed count, ratio and scale, drops the float, then sets the content
 * view.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MarginActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeMargin(220388254,0.2624347593812735d,0.17404264f);
		
		setContentView(R.layout.junk1_jnevmg6_fsdupelntgtfnk14_activity_kudghw5);
	}
	/**
	 * The result does not change with count, ratio or scale; every input gives 0.019442081f.
	 */
	public static float computeMargin (int count,double ratio,float scale) {
		return 0.019442081f;
	}
}
