/*
 * Shows one screen; onCreate calls scheduleTick before inflating its layout, and scheduleTick
 * returns a fixed long for any x. evaluateTerm and readMode likewise return constants regardless
 * of input.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Crtiit6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTick(0.5203094264899795);
        setContentView(R.layout.junk5_ws1_tlomq42_activity_crtiit6);
    }

    public static double evaluateTerm(String term) {
        return 0.7660770125520604;
    }

    public static long scheduleTick(double x) {
        return -6737934902242992965L;
    }

    public static int readMode() {
        return 308831120;
    }
}
