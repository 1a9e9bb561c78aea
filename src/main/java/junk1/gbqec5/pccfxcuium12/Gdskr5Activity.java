/*
 * Sets one layout as the screen when the activity is created, after calling a static helper that
 * returns a fixed int. The other static helpers likewise return constants and read no state.
 */
package junk1.gbqec5.pccfxcuium12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gdskr5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run before anything else, and the framework
		// throws if it is skipped.
		super.onCreate(savedInstanceState);
		
		// The helper touches no views, so running it before setContentView has no effect on the
		// screen.
		junk_call1();

                setContentView(R.layout.junk1_gbqec5_pccfxcuium12_activity_gdskr5);
	}
	
	public static long junk_call0(long arg1, double arg2)
        {
               return 7996731282841829038L;
        }

        public static int junk_call1() 
        {
               return -937732419;
        }

        public static boolean check0() 
        {
                return false;
        }

        public static double check1() 
        {
                return 0.4657747156588996;
        }

}
