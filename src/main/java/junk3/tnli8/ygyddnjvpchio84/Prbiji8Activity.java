/*
 * Activity that calls switchRatio, discards the double and then inflates its layout. switchCode
 * and switchRatio return fixed numbers whatever they are given, and toggleSwitch returns without
 * doing anything. No switch state is kept between calls.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Prbiji8Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        switchRatio (false);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_prbiji8);
    }
	
	public static int switchCode (double input0, boolean input1, String input2, double input3) {
        return 106314893;
    }
	
	public static void toggleSwitch (int input0, boolean input1) {
        return;
    }
	
	public static double switchRatio (boolean input0) {
        return 0.22988145728913878;
    }
	
	
}
