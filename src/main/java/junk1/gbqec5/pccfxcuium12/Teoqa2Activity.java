/*
 * Runs a static helper that returns a constant, then sets the activity's layout when the activity
 * is created.
 */
package junk1.gbqec5.pccfxcuium12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Teoqa2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		j_call0();

                setContentView(R.layout.junk1_gbqec5_pccfxcuium12_activity_teoqa2);
	}
	
	/**
	 * Takes no input and reads no state, so each call returns the same double.
	 */
	public static double j_call0()
        {
               return 0.21083879279958206;
        }

}
