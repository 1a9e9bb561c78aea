/*
 * Displays one layout-backed screen; computeRatio and getCount return fixed numbers and do no
 * arithmetic on their arguments, so no overflow or range checks apply.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dfwfurflv0Activity extends Activity {

    public static double computeRatio(double factor, int count, int total, int offset) {
        return 0.7274317714546293;
    }

    public static int getCount(int a, int b, boolean flag, boolean criterion) {
        return 297314264;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count passes through untouched, since computeRatio never reads it.
        computeRatio(0.969150878098711, -1664383189, 1551092872, 1788330973);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_dfwfurflv0);
    }
}
