/*
 * Calls a static helper with fixed float and double values, then sets the layout; both helpers in
 * the class return constants.
 */
package junk1.gbqec5.pccfxcuium12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wacotjm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call0(0.31813514F, 0.06031968968632706);

                setContentView(R.layout.junk1_gbqec5_pccfxcuium12_activity_wacotjm6);
	}
	
	public static long junk_call0(float arg1, double arg2)
        {
               return -4145273488000218721L;
        }

        /**
         * Returns the same fixed string for any arguments, including a null arg2, since none of
         * them is read.
         */
        public static String junk_call1(int arg1, String arg2, long arg3)
        {
               return "javgknwgyh";
        }

}
