/*
 * Activity that calls pickIndex, ignores the fixed negative int it returns, and sets its layout.
 */
package junk4.garhd6.qdyqklmcolemm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Txgyivi3Activity extends Activity {
	public static int pickIndex(boolean enabled, float input)
	{
		// Same value for any enabled and input.
		return -1055471719;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(true, 0.54881775F);
		setContentView(R.layout.junk4_garhd6_qdyqklmcolemm107_activity_txgyivi3);
    }
}
