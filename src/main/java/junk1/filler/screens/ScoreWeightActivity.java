/*
 * Inflates its layout first, then calls weighScore and drops the returned float. Both helpers
 * return constants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScoreWeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_hstouefx12);
		
		weighScore(true,0.8558805095152716d,0.8058542f,"nhiihcc");
	}
	public static int readCount () {
		return -419821106;
	}
	/**
	 * All four parameters are ignored, so a null label still gives 0.032501042f.
	 */
	public static float weighScore (boolean flag,double ratio,float scale,String label) {
		return 0.032501042f;
	}
}
