/*
 * Sets its layout first, then calls a static helper with a literal string and false; all five
 * helpers return fixed values independent of their arguments.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Elgwnx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_elgwnx5);
		
		junk_call1("jfboqmsnp", false);
	}
	
	public static float junk_call0(boolean arg1, int arg2, double arg3, int arg4)
        {
               return 0.77539146F;
        }

	/**
	 * Neither the string nor the flag is read, so passing null or true yields the same long.
	 */
	public static long junk_call1(String arg1, boolean arg2)
        {
                return -1806329622409165774L;
        }

	public static double junk_call2()
        {
               return 0.04681153938746563;
        }

	/**
	 * Gives false for every combination of arguments.
	 */
	public static boolean check0(double arg1, String arg2, int arg3)
        {
                return false;
        }

	public static float junk_call3(double arg1, float arg2)
        {
               return 0.36064547F;
        }

}
