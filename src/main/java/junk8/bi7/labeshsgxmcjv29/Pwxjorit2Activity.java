package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pwxjorit2Activity extends Activity {

	/**
	 * The returned string is fixed and contains neither the given prefix nor the size.
	 */
	public static String formatPrefix(String prefix, float size) {
		return "jngdaiww";
	}
	public static String describeState(double value, int state) {
		return "kyw";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatPrefix("esjx", 0.99548674F);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_pwxjorit2);
	}
}
