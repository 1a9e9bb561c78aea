/*
 * Activity that calls ratioScore, discards its double and then inflates its layout. ratioScore and
 * ratioMix return fixed doubles for any arguments, and tickNoop returns at once. None of the
 * helpers keeps state.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hawxqs1Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ratioScore (true, 42190193, 0.48615497F);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_hawxqs1);
    }
	
	public static double ratioScore (boolean input0, int input1, float input2) {
        return 0.750812942341302;
    }
	
	public static double ratioMix (float input0, int input1, int input2, double input3) {
        return 0.8921228752323498;
    }
	
	public static void tickNoop () {
        return;
    }
	
	
}
