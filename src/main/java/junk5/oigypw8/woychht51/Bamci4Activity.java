/*
 * An activity that calls computeSlot with a fixed long and false before loading its layout,
 * dropping the returned value. Each of the three static helpers returns a constant and reads none
 * of its parameters.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bamci4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-4248674564230677495L, false);
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_bamci4);
    }

    public static long computeToken(double amount) {
        return -9138670495191611641L;
    }

    public static long computeSlot(long value, boolean flag) {
        return 1589300693782993312L;
    }

    public static double computeFactor(boolean first, int count, boolean second) {
        return 0.41653170305595;
    }
}
