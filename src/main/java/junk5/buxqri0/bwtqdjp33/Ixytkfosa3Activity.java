/*
 * Displays one layout-backed screen; creation calls a constant-returning helper without keeping
 * its value, then sets the content view.
 */
package junk5.buxqri0.bwtqdjp33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ixytkfosa3Activity extends Activity {
	/**
	 * Returns false for every batchId.
	 */
	public static boolean isBatchReady(long batchId) {
		return false ;
	}
	/**
	 * Always yields the same float; row, weight and strict are never read.
	 */
	public static float resolveRowWeight(int row, double weight, boolean strict) {
		return 0.90332574F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A static method called through this is bound at compile time, so the instance plays no
		// part.
		this.resolveRowWeight(91865304 , 0.9942545763782161 , false) ;

		setContentView(R.layout.junk5_buxqri0_bwtqdjp33_activity_ixytkfosa3);
	}
}
