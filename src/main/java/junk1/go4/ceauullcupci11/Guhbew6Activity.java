/*
 * Calls a no-argument static helper that returns a fixed int, then sets the activity's layout.
 */
package junk1.go4.ceauullcupci11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Guhbew6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		junk_call0();

                setContentView(R.layout.junk1_go4_ceauullcupci11_activity_guhbew6);
	}
	
	/**
	 * Stateless, so repeated calls return the same int.
	 */
	public static int junk_call0()
        {
               return 201104841;
        }

}
