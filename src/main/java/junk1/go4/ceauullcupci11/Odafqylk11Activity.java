/*
 * Calls a void static helper with literal values before setting the layout; the remaining helpers
 * return fixed numbers or have empty bodies.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Odafqylk11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call2(-5098550573852291599L, -136750692, "qefec", 0.8504684F);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_odafqylk11);
	}
	
	public static int junk_call0(long arg1, float arg2, float arg3)
        {
               return -529479710;
        }

        /**
         * Empty body: the long, int, string and float passed from onCreate produce no effect.
         */
        public static void junk_call2(long arg1, int arg2, String arg3, float arg4) 
        {
        }

        /**
         * Also empty, so any call, including one with a null arg4, completes without doing
         * anything.
         */
        public static void junk_call3(long arg1, boolean arg2, int arg3, String arg4) 
        {
        }

        public static float j_call4(double arg1) 
        {
                return 0.8627756F;
        }

        /**
         * Returns a fixed int independent of its float, long and double inputs.
         */
        public static int j_call5(float arg1, long arg2, double arg3) 
        {
                return 1285921487;
        }

}
