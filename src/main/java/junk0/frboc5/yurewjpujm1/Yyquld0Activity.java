/*
 * Displays a fixed layout. onCreate calls scoreEntry with a float and a string before
 * setContentView, and each static helper here returns a literal that ignores its inputs.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yyquld0Activity extends Activity {
    public static long readDelayStamp() {
        return (-1302408215464652877L);
    }

    public static double scoreEntry(float tag, String threshold) {
        return 0.34567801972937984;
    }

    /**
     * Returns true whatever offset, interval, enabled or scale values are passed.
     */
    public static boolean testThreshold(double offset, long interval, double enabled, long scale) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(0.2985291f, "wcehprk");

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_yyquld0);
    }
}
