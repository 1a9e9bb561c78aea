/*
 * Activity that inflates its layout first and then calls isLabelled, dropping its result.
 * isLabelled returns false and labelCode returns a fixed int, whatever arguments they receive.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Odfof12Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_odfof12);
        isLabelled ("dwjijhu", 0.03335339F, 1449124007, 1598298606);
    }
	
	public static int labelCode (double input0, String input1) {
        return 1935900173;
    }
	
	public static boolean isLabelled (String input0, float input1, int input2, int input3) {
        return false;
    }
	
	
}
