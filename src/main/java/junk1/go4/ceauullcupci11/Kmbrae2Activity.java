/*
 * Sets the layout, then calls a static helper with four literal values; both helpers in the class
 * return constants.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kmbrae2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_kmbrae2);
		
		junk_call0(0.3019137207487479, 996752424, -6459172949404263570L, 561204699);
	}
	
	/**
	 * The arguments, including the negative long passed from onCreate, play no part in the
	 * returned long.
	 */
	public static long junk_call0(double arg1, int arg2, long arg3, int arg4)
        {
                return 726309349808022519L;
        }

	public static int junk_call1(boolean arg1, float arg2)
        {
                return -328614714;
        }

}
