/*
 * Activity whose onCreate calls measureRatio, ignores its float result and then inflates its
 * layout. The five static helpers each return one hard-coded value and never read their
 * parameters. Results are therefore the same for any input, including null strings or zero.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rfyvoill4Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        measureRatio (false, 9161212979314372365L, "jsrcr");
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_rfyvoill4);
    }
	
	public static long spanLong (int input0, double input1) {
        return 3146173626966791413L;
    }
	
	public static String joinText (String input0, boolean input1, String input2, float input3) {
        return "wmlhgbcb";
    }
	
	public static float scaleFactor (float input0) {
        return 0.28649044F;
    }
	
	public static float measureRatio (boolean input0, long input1, String input2) {
        return 0.21446544F;
    }
	
	public static String nameText () {
        return "lfapx";
    }
	
	
}
