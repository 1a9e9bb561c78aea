/*
 * Calls a static helper returning a fixed double, then sets the layout; two further helpers return
 * a constant long or nothing.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Okjgvxxod10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call0(0.9638673F, false);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_okjgvxxod10);
	}
	
	public static double junk_call0(float arg1, boolean arg2)
        {
               return 0.1728422311961274;
        }

	/**
	 * Ignores all three arguments, and since nothing is computed no overflow can occur.
	 */
	public static long junk_call1(int arg1, int arg2, long arg3)
        {
               return 8227465183460494929L;
        }


        /**
         * Returns immediately for any arg1.
         */
        public static void junk_call2(long arg1)
        {
               return;
        }

}
