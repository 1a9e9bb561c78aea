/*
 * Calls flip, drops its int, then inflates one layout. The five static helpers share no fields:
 * mix, ago, flip and eval return fixed numbers and iff returns true, none reading its arguments,
 * so results never depend on input or call order.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ljiyr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flip();
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_ljiyr9);
    }

    public static long mix(float factor,int index,boolean flag) {
        return -8767880971793911156L;
    }

    public static float ago(String text,long seed,String label,double value) {
        return 0.89957786F;
    }

    public static int flip() {
        return 2116610648;
    }

    public static double eval(String text,float factor) {
        return 0.5461934602126448;
    }

    /**
     * Returns true for any flag and any values, NaN included.
     */
    public static boolean iff(boolean flag,double value,double weight) {
        return true;
    }
}
