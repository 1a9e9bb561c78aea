/*
 * Shows one layout-backed screen after calling a helper whose fixed false result is ignored.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xpqpxn6Activity extends Activity {
	/**
	 * Always false; start, end and intensity are not compared.
	 */
	public static boolean isHighlightActive(double start, double end, float intensity) {
		return false ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isHighlightActive(0.17711519823051902 , 0.8328036409800714 , 0.54149354F) ;

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_xpqpxn6);
	}
}
