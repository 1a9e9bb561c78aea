/*
 * Activity whose onCreate calls codeValue, discards the returned int and inflates its layout.
 * Every static helper returns one fixed value, or nothing, whatever arguments it gets. Callers can
 * therefore pass any values, including null strings, since no parameter is read.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gjsdtqrg6Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        codeValue (0.49853188F);
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_gjsdtqrg6);
    }
	
	public static int codeValue (float input0) {
        return 914701462;
    }
	
	public static void logEntry (int input0, String input1) {
        return;
    }
	
	public static int bumpCount (double input0, int input1, float input2, long input3) {
        return 27061000;
    }
	
	public static float weightValue (int input0, long input1, boolean input2) {
        return 0.15289062F;
    }
	
	
}
