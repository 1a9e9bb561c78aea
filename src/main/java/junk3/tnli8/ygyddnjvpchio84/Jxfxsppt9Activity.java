/*
 * Activity whose onCreate calls scaleRatio, ignores the double and inflates its layout. Each of
 * the five static helpers returns a single literal. For example, scaleSum returns the same int for
 * 1, 2, 3 as for any other three ints, so no arithmetic or overflow takes place.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jxfxsppt9Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        scaleRatio ();
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_jxfxsppt9);
    }
	
	public static int scaleCode (boolean input0, float input1) {
        return 1888846716;
    }
	
	public static double scaleRatio () {
        return 0.2655458829679972;
    }
	
	public static int scaleCount () {
        return 139912027;
    }
	
	public static long scaleLong (float input0, float input1, int input2, double input3) {
        return -7044473712730500296L;
    }
	
	public static int scaleSum (int input0, int input1, int input2) {
        return 825866284;
    }
	
	
}
