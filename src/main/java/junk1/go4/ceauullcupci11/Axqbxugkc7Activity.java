/*
 * Sets the activity's layout and then calls a boolean check with fixed arguments; every check and
 * helper in the class returns a constant without reading its inputs.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Axqbxugkc7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_axqbxugkc7);
		
		check0(-2008612371, 0.8396920169305936, "crkpdkdkf");
	}

	/**
	 * Reports false for every input, so code branching on it always takes the false path.
	 */
	public static boolean check0(int arg1, double arg2, String arg3) 
        {
                return false;
        }

        /**
         * Also false for any pair of strings, null included, because neither is compared.
         */
        public static boolean check1(String arg1, String arg2) 
        {
                return false;
        }

        public static long junk_call2(boolean arg1, float arg2, long arg3, boolean arg4) 
        {
                return 6982396038713582534L;
        }

        public static String junk_call3() 
        {
                return "svym";
        }

        public static float junk_call4() 
        {
                return 0.44798476F;
        }

}
