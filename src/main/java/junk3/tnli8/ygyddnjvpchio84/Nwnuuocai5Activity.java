/*
 * Activity whose onCreate only calls the superclass and sets its layout. signalScore, signalText
 * and signalRatio return fixed literals regardless of input. emitSignal and pulseSignal return
 * immediately, so calling any of these helpers in any order, or repeatedly, changes nothing.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nwnuuocai5Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_nwnuuocai5);
    }
	
	public static double signalScore (float input0) {
        return 0.6744757779460083;
    }
	
	public static void emitSignal (float input0, String input1, long input2, int input3) {
        return;
    }
	
	public static String signalText (int input0, long input1, float input2) {
        return "oljkl";
    }
	
	public static void pulseSignal (long input0) {
        return;
    }
	
	public static double signalRatio (boolean input0, String input1) {
        return 0.6346116339789062;
    }
	
	
}
