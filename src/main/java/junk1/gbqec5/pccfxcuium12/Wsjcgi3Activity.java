/*
 * Only sets its layout in onCreate; the three static helpers are independent of it and of each
 * other.
 */
package junk1.gbqec5.pccfxcuium12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wsjcgi3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

                setContentView(R.layout.junk1_gbqec5_pccfxcuium12_activity_wsjcgi3);
	}
	
	/**
	 * Returns the same long for every call because arg1 is not read.
	 */
	public static long junk_call0(int arg1)
        {
               return 2636414058059463209L;
        }

        public static float junk_call1()
        {
               return 0.3582102F;
        }

        /**
         * Has an empty body, so calling it with any int has no effect.
         */
        public static void junk_call2(int arg1)
        {
        }

}
