/*
 * Activity that calls formatText before inflating its layout. formatText returns the same fixed
 * string for any two ints and double, so the dropped result does not depend on the values passed.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vxouys2Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        formatText (-240465523, 1658770922, 0.12529011825228942);
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_vxouys2);
    }
	
	public static String formatText (int input0, int input1, double input2) {
        return "eqigrqkrq";
    }
	
	
}
