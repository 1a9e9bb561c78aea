/*
 * Activity that calls doubleText with a double, drops the constant string it returns, and then
 * inflates its layout resource.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dhvbl6Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        doubleText (0.2767019164443608);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_dhvbl6);
    }
	
	public static String doubleText (double input0) {
        return "nykvgd";
    }
	
	
}
