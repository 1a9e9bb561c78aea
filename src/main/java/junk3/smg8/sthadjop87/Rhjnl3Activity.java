/*
 * Activity that calls countValue, discards the constant int it returns, and then sets its content
 * view from a layout resource.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rhjnl3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        countValue ();
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_rhjnl3);
    }
	
	public static int countValue () {
        return -356140657;
    }
	
	
}
