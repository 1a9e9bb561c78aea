/*
 * Screen that passes a fixed number to dispatchEvent, whose body is empty, and then sets its
 * layout.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wpaxijg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchEvent(-216783057);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_wpaxijg3);
	}

	public static void dispatchEvent(int eventNo) {
	}
}
