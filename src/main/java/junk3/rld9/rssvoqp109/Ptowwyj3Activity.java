/*
 * Calls reset, whose body is empty, then shows one layout. The other static helpers keep no state:
 * score, pick and check each return a fixed value that ignores their arguments, so calling them in
 * any order gives the same results.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ptowwyj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_ptowwyj3);
    }

    public static float score(double value,int index) {
        return 0.95646F;
    }

    public static long pick(int index,double value,float factor) {
        return -3029230418617103647L;
    }

    /**
     * Always false, because there is no input or field to change it.
     */
    public static boolean check() {
        return false;
    }

    public static void reset() {}
}
