package junk7.risid8.mbsbiqxu61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dwmojs2Activity extends Activity {

	public static float getOpacity() {
		return 0.32666343f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity.onCreate must be called here, or the framework throws when the activity starts.
		super.onCreate(savedInstanceState);
		getOpacity();
		setContentView(R.layout.junk7_risid8_mbsbiqxu61_activity_dwmojs2);
	}
}
