/*
 * Calls a static int helper and then sets the activity's layout in onCreate; both helpers in the
 * class return constants regardless of input.
 */
package junk1.gbqec5.pccfxcuium12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Snkixs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call0(178085921);

                setContentView(R.layout.junk1_gbqec5_pccfxcuium12_activity_snkixs0);
	}
	
	/**
	 * The result does not depend on arg1; any int, including zero or a negative value, yields the
	 * same value.
	 */
	public static int junk_call0(int arg1)
        {
               return -1216446591;
        }

        public static int junk_call1(float arg1)
        {
               return -824524470;
        }

}
