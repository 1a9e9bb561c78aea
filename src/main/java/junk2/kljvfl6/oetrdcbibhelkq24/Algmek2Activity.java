/*
 * An activity that calls isMatching and then shows its layout. notifyChange has an empty body.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Algmek2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called without the class name because it is a static method of this class. The false
		// result is dropped.
		isMatching(0.16021752F, "lhufk", "wfpbe");
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_algmek2);
	}

	public static boolean isMatching(float data, String key, String text) {
		return false;
	}

	/**
	 * The body is empty, so no event is delivered for any arguments, including a null event.
	 */
	public static void notifyChange(String event, boolean callback, long index, float level) {
	}
}
