/*
 * Calls a four-argument static helper and then sets the layout in onCreate; the class's other
 * helpers return constants or do nothing.
 */
package junk1.gbqec5.pccfxcuium12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xwlyridul1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call0(0.13302177F, 0.13595599F, 0.7866882788099984, 0.4479849816564436);

                setContentView(R.layout.junk1_gbqec5_pccfxcuium12_activity_xwlyridul1);
	}
	
	/**
	 * None of the four parameters is read, so the result is the same for every call.
	 */
	public static double junk_call0(float arg1, float arg2, double arg3, double arg4)
        {
               return 0.7444970127324329;
        }

	public static float junk_call1()
        {
               return 0.18712872F;
        }

        /**
         * Empty body: calling it changes nothing.
         */
        public static void junk_call2(double arg1, double arg2, float arg3)
        {
        }

        /**
         * Returns a constant even when arg3 is null, since no argument is dereferenced.
         */
        public static float junk_call3(boolean arg1, float arg2, String arg3)
        {
               return 0.87719154F;
        }

}
