/*
 * Shows one screen from its layout resource and afterwards calls a helper that returns a fixed
 * int; the other helpers either do nothing or return fixed values.
 */
package junk5.buxqri0.bwtqdjp33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xnaeo4Activity extends Activity {
	/**
	 * Empty body; calling it, like toggleGridMode, changes no state.
	 */
	public static void adjustPadding(float padding, boolean vertical, double scale) {
	}
	public static void toggleGridMode(boolean enabled) {
	}
	/**
	 * Returns one int constant; start, end, inclusive and rowCount are never read, so a start
	 * greater than end, or a negative rowCount, is accepted without effect.
	 */
	public static int sumRowOffsets(long start, long end, boolean inclusive, int rowCount) {
		return -230918714 ;
	}
	public static boolean isEdgeClipped(double edge, float tolerance) {
		return false ;
	}
	public static double deriveAnchorRatio(float anchor, int index, String tag) {
		return 0.6711996422695696 ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_buxqri0_bwtqdjp33_activity_xnaeo4);
		// The returned int is dropped.
		this.sumRowOffsets(-487457886770689465L , -6173778336797649235L , true , -39070560) ;
	}
}
