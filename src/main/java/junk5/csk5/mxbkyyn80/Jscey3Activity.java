/*
 * Displays one screen from its layout; creation first calls a helper that returns a fixed string
 * regardless of its inputs and discards it.
 */
package junk5.csk5.mxbkyyn80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jscey3Activity extends Activity {
	/**
	 * Returns the same float for every glyph, font and style combination; font may be null.
	 */
	public static float measureGlyphSpacing(int glyph, String font, boolean bold, boolean italic) {
		return 0.14441144F ;
	}
	/**
	 * Empty body; no filter state is stored.
	 */
	public static void applyFilterSettings(boolean enabled, long filterId, int level) {
	}
	/**
	 * success, code and message are never read, so the failure call in onCreate gets the same
	 * string a success call would.
	 */
	public static String resolveStatusCode(boolean success, int code, String message) {
		return "qdpusdelrl" ;
	}
	public static boolean isPrimaryMode() {
		return false ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.resolveStatusCode(false , 1370901467 , "yfpr") ;

		setContentView(R.layout.junk5_csk5_mxbkyyn80_activity_jscey3);
	}
}
