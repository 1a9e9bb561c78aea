/*
 * Shows one screen from its layout; once the view is set, a helper that returns a fixed string is
 * called and its value discarded, and the other helpers likewise return literals.
 */
package junk5.csk5.mxbkyyn80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Thxycebte1Activity extends Activity {
	/**
	 * Returns the same int for any value or bucketCount; a zero bucketCount causes no division,
	 * since no arithmetic runs.
	 */
	public static int computeBucketIndex(double value, long bucketCount, double scale) {
		return 1347361183 ;
	}
	public static float pickFallbackScale(boolean preferLarge, String name) {
		return 0.30106813F ;
	}
	/**
	 * prefix, id and index are not joined; the same short string comes back every time.
	 */
	public static String buildPreviewTag(String prefix, long id, int index) {
		return "bqhe" ;
	}
	/**
	 * This getter and getDisplayWeight keep no state and return literals.
	 */
	public static double getPivotRatio() {
		return 0.13427589997014133 ;
	}
	public static float getDisplayWeight(String name) {
		return 0.6741989F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_csk5_mxbkyyn80_activity_thxycebte1);
		this.buildPreviewTag("ytradhs" , -8223125058393145703L , 908442153) ;
	}
}
