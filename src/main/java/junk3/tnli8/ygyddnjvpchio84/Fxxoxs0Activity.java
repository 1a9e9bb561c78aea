/*
 * Activity whose onCreate just calls the superclass and sets its layout, calling none of the
 * helpers. The five static helpers each return one hard-coded float, int, long or string and read
 * none of their arguments. Any input, null strings included, gives the same result.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fxxoxs0Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_fxxoxs0);
    }
	
	public static float weightScore (float input0, String input1, boolean input2, long input3) {
        return 0.24644494F;
    }
	
	public static int rankCode () {
        return -613085360;
    }
	
	public static long stampLong () {
        return -4273722570875478978L;
    }
	
	public static int joinCount (String input0, int input1, String input2) {
        return 19596575;
    }
	
	public static String describeSet (long input0, double input1, int input2, double input3) {
        return "eiea";
    }
	
	
}
