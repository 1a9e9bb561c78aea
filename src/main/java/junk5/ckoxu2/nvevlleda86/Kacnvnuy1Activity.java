/*
 * Shows one layout-backed screen, first calling a helper whose constant float result is discarded.
 */
package junk5.ckoxu2.nvevlleda86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kacnvnuy1Activity extends Activity {
	/**
	 * Returns the same float for any from, to, mode or weight; no blending takes place.
	 */
	public static float blendOpacity(float from, float to, String mode, float weight) {
		return 0.763553F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.blendOpacity(0.04309517F , 0.039822757F , "ggll" , 0.63695407F) ;

		setContentView(R.layout.junk5_ckoxu2_nvevlleda86_activity_kacnvnuy1);
	}
}
