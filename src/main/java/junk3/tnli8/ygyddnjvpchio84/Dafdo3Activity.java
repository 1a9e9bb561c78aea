/*
 * Activity that calls chooseText, ignores the returned string and then inflates its layout. All
 * static helpers return literals fixed at compile time. isWithin always yields true and isBelow
 * always yields false, whatever doubles, long or int are passed.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dafdo3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        chooseText (-1181671033, false);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_dafdo3);
    }
	
	public static String chooseText (int input0, boolean input1) {
        return "lpoxlax";
    }
	
	public static long timeStamp () {
        return -3268592610686362423L;
    }
	
	public static int countCode () {
        return -35352679;
    }
	
	public static boolean isWithin (double input0, double input1) {
        return true;
    }
	
	public static boolean isBelow (double input0, long input1, int input2) {
        return false;
    }
	
	
}
