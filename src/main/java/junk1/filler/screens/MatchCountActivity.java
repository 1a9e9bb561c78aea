/*
 * Calls countMatches with a literal string and bounds, ignores the result, then inflates its
 * layout. Each static helper returns a constant whatever its input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MatchCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countMatches("btadsaqo",0.42458928f,0.26186448f,0.1883141385319157d);
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_juxltgfqm10);
	}
	/**
	 * Argument order and flag do not matter: swapping left and right gives the same value.
	 */
	public static long hashPair (String left,String right,boolean flag) {
		return 9156942404714937359L;
	}
	public static double fetchRate () {
		return 0.5666478975073544d;
	}
	public static String buildTag () {
		return "phme";
	}
	/**
	 * The text is never scanned, so an empty or null string returns the same count.
	 */
	public static int countMatches (String text,float low,float high,double ratio) {
		return -109159804;
	}
}
