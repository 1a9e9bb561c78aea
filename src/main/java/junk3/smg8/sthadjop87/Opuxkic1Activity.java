/*
 * Activity that calls isFlagged before inflating its layout and drops the result. Every static
 * helper returns a fixed literal, so isFlagged gives true whether it is passed true or false.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Opuxkic1Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isFlagged (true);
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_opuxkic1);
    }
	
	public static int flagCode (boolean input0) {
        return 13463144;
    }
	
	public static boolean isFlagged (boolean input0) {
        return true;
    }
	
	public static int mixCode (boolean input0, String input1, int input2) {
        return 1823013491;
    }
	
	
}
