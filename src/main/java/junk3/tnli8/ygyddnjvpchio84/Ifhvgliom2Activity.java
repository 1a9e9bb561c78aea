/*
 * Activity that calls timerLong, drops the long it returns and then sets its layout. The static
 * helpers hold no state and read no parameters. timerLong and timerScore return fixed numbers,
 * isExpired returns false for every long, and logTimer and noteTimer return immediately.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ifhvgliom2Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        timerLong ();
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_ifhvgliom2);
    }
	
	public static long timerLong () {
        return -4583714278472166587L;
    }
	
	public static void logTimer (double input0, boolean input1, double input2, boolean input3) {
        return;
    }
	
	public static void noteTimer (String input0, int input1) {
        return;
    }
	
	public static double timerScore (int input0, String input1, float input2) {
        return 0.2742183311782971;
    }
	
	public static boolean isExpired (long input0) {
        return false;
    }
	
	
}
