/*
 * Sets the layout, then passes a literal string to a static helper; each of the class's four
 * helpers returns a constant.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mobaf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_mobaf3);
		
		junk_call0("mdvd");
	}
	
	/**
	 * Returns false for any string, null or empty included, as the argument is never inspected.
	 */
	public static boolean junk_call0(String arg1)
        {
               return false;
        }

	public static float junk_call1(int arg1, boolean arg2, long arg3)
        {
               return 0.82849556F;
        }

	/**
	 * Returns true regardless of its three arguments.
	 */
	public static boolean junk_call2(String arg1, boolean arg2, long arg3)
        {
               return true;
        }


        /**
         * Fixed long result; arg1 may be null without failure.
         */
        public static long junk_call3(String arg1, float arg2, boolean arg3)
        {
               return 7308846721258764125L;
        }

}
