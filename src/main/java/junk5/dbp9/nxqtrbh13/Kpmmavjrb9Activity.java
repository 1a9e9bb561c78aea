/*
 * Shows one layout-backed screen, then calls a helper that returns a fixed float and drops it.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kpmmavjrb9Activity extends Activity {
	/**
	 * Returns the same float whether compact is true or false and for any margin or density.
	 */
	public static float computeMarginScale(boolean compact, float margin, double density) {
		return 0.3705635F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_kpmmavjrb9);
		this.computeMarginScale(true , 0.8046997F , 0.3996972989402061) ;
	}
}
