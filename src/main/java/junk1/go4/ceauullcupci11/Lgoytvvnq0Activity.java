/*
 * Sets the layout and afterwards calls a static helper that takes nothing and returns a fixed
 * long.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lgoytvvnq0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_lgoytvvnq0);
		
		junk_call0();
	}
	
	/**
	 * Reads no fields, so it gives the same value on every call.
	 */
	public static long junk_call0()
        {
                return 7250140264855564544L;
        }

}
