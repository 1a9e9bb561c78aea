/*
 * Screen activity whose onCreate runs a static helper that returns at once and then inflates its
 * layout. The other static helpers each return a fixed constant and read none of their arguments.
 */
package junk3.smg8.sthadjop87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dsjbphplo5Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        runNothing();
        setContentView(R.layout.junk3_smg8_sthadjop87_activity_dsjbphplo5);
    }
	
	public static long sampleLong (double input0) {
        return -5526771098756452715L;
    }
	
	public static void runNothing () {
        return;
    }
	
	public static float sampleFloat (long input0, float input1) {
        return 0.8318621F;
    }
	
	
}
