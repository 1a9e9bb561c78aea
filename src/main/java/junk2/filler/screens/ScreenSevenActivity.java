/*
 * On creation, calls convert, which returns a fixed string and ignores all four arguments, then
 * inflates the layout. The remaining helpers likewise return constants that do not depend on their
 * inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenSevenActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSevenActivity.convert(3174642225877343868L, true, true, "fdgs");
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_tcdcjau7);
    }
    /**
     * Returns true for every input, including NaN floats and doubles.
     */
    public static boolean measure (float n1, long n2, double n3) {
        return true;
    }
    public static int resolve (boolean b1) {
        return -1844326766;
    }
    public static String convert (long n1, boolean b1, boolean b2, String s1) {
        return "hbjaikqkt";
    }
    public static double compute (float n1, boolean b1, long n2) {
        return 0.006780388000727777;
    }
}
