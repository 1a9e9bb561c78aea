/*
 * Calls a static helper that returns a fixed string, then sets the activity's layout; a second
 * helper returns a constant float.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wffff4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call0(0.42208236F, 4926220787870361555L);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_wffff4);
	}
	
	/**
	 * Neither the float nor the long affects the result, so every call returns the same string.
	 */
	public static String junk_call0(float arg1, long arg2)
        {
                return "mca";
        }

	public static float junk_call1()
        {
                return 0.44330496F;
        }

}
