/*
 * Calls nextToken and discards the token before inflating a layout; the other three helpers are
 * not called here.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dlnqfmhm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken(false, 0.6781455F);
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_dlnqfmhm6);
	}

	/**
	 * Has an empty body and stores nothing.
	 */
	public static void warmCache(String text, double value, int count, long total) {
	}

	/**
	 * Returns the same long on every call, so successive tokens never differ.
	 */
	public static long nextToken(boolean flag, float amount) {
		return -1763454314800628851l;
	}

	/**
	 * Returns a fixed count without reading text.
	 */
	public static int countMatches(String text, long total) {
		return 1631624359;
	}

	/**
	 * Returns one label for every count.
	 */
	public static String labelFor(int count) {
		return "lcpl";
	}
}
