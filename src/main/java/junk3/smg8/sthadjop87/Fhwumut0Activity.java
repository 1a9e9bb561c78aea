/*
 * Activity that calls a static helper on creation, drops its int result and then sets its layout.
 * Each static helper here returns a fixed literal and ignores its parameters.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fhwumut0Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        codeInt (8777732083141792563L, 0.41781551072853074, 0.1887130809092884);
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_fhwumut0);
    }
	
	public static int codeInt (long input0, double input1, double input2) {
        return 416021970;
    }
	
	public static double ratioValue (float input0, float input1) {
        return 0.0386451909753085;
    }
	
	public static String tagText () {
        return "bpa";
    }
	
	
}
