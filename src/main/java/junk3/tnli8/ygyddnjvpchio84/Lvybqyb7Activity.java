/*
 * Activity that calls stampValue, which returns one fixed long, discards that value and then
 * inflates its layout resource.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lvybqyb7Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        stampValue ();
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_lvybqyb7);
    }
	
	public static long stampValue () {
        return -4178364539092934426L;
    }
	
	
}
