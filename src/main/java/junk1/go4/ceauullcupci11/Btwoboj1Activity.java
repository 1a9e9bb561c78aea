/*
 * Calls a static helper that returns a fixed string, then sets the layout; the other helpers
 * return constant ints and longs.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Btwoboj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call3();

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_btwoboj1);
	}
	
	/**
	 * Ignores arg1, so NaN or infinite values give the same result as any other.
	 */
	public static int junk_call0(double arg1)
        {
               return -247036200;
        }

	public static int junk_call1()
        {
               return -124778265;
        }


        /**
         * Returns one fixed long whatever the double and float arguments are.
         */
        public static long junk_call2(double arg1, float arg2, float arg3)
        {
               return 2304905119255161135L;
        }

        public static String junk_call3()
        {
               return "bixktlbe";
        }

}
