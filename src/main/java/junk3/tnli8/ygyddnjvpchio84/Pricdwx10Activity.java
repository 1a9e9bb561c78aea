/*
 * Activity that calls isMatched with two longs, ignores the result and then inflates its layout.
 * All five static helpers return constants. isMatched gives true for any pair, isPaired and
 * hasPair give false, and pairText and pairScore return one fixed string and one fixed float.
 */
package junk3.tnli8.ygyddnjvpchio84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pricdwx10Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isMatched (-5045697934991163162L, -2265343380304267904L);
        setContentView(R.layout.junk3_tnli8_ygyddnjvpchio84_activity_pricdwx10);
    }
	
	public static boolean isPaired (long input0, boolean input1) {
        return false;
    }
	
	public static String pairText (long input0, int input1, int input2) {
        return "ivrtowi";
    }
	
	public static boolean isMatched (long input0, long input1) {
        return true;
    }
	
	public static float pairScore (String input0, boolean input1, int input2) {
        return 0.9775056F;
    }
	
	public static boolean hasPair () {
        return false;
    }
	
	
}
