package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Frusvsb4Activity extends Activity {

	public static double computeRate(boolean smoothed) {
		return 0.3360508648406647d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned rate is dropped, so this call does not affect what the screen shows.
		computeRate(false);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_frusvsb4);
	}
}
