package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gpoosyecx6Activity extends Activity {

	public static void logEvent(String event, String detail) {
	}
	/**
	 * Returns the same fraction on every call and reads no progress source.
	 */
	public static float sampleProgress() {
		return 0.054882944f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_gpoosyecx6);
		logEvent("tnlsdns", "thpmg");
	}
}
