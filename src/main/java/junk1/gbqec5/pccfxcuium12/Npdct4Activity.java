/*
 * Creates an activity that sets its layout and then calls a static helper whose fixed long result
 * does not depend on any of its four arguments.
 */
package junk1.gbqec5.pccfxcuium12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Npdct4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

                setContentView(R.layout.junk1_gbqec5_pccfxcuium12_activity_npdct4);
		
		junk_call0(0.5866971351593205, 0.37554434565711325, 1134594261, 0.50306654F);
	}
	
	/**
	 * Returns the same constant for any input, so different arguments never change the result.
	 */
	public static long junk_call0(double arg1, double arg2, int arg3, float arg4)
        {
               return -541658606328207939L;
        }

}
