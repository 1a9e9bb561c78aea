/*
 * Activity that inflates its layout first and then calls buildTag, whose string result is dropped.
 * Both static helpers return constants that do not depend on their inputs.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gmwis7Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_gmwis7);
        buildTag (0.88691485F, "nqnv", false);
    }
	
	public static boolean isEnabled () {
        return true;
    }
	
	public static String buildTag (float input0, String input1, boolean input2) {
        return "nvwtkbtm";
    }
	
	
}
