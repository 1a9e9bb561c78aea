/*
 * Passes false to a static helper returning a constant double before setting the layout; the other
 * helpers also return fixed values.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vlnkc8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call0(false);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_vlnkc8);
	}
	
	public static double junk_call0(boolean arg1)
        {
                return 0.47006035465610985;
        }

	/**
	 * Returns true for any three strings and long, even nulls, since none is compared.
	 */
	public static boolean check0(String arg1, String arg2, String arg3, long arg4)
        {
                return true;
        }

	/**
	 * Fixed double result; the boolean and numeric inputs do not change it.
	 */
	public static double junk_call2(boolean arg1, long arg2, boolean arg3, double arg4)
        {
                return 0.8555644781024516;
        }

}
