/*
 * Presents a fixed layout. baseTimestamp, resolveCode and weighFactor each return a literal, and
 * onCreate calls baseTimestamp before inflating the view.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Otgnxvwbi5Activity extends Activity {
    /**
     * The value is a compile-time literal and is not read from any clock, so every call returns
     * the same number.
     */
    public static long baseTimestamp() {
        return 6498989917724526934L;
    }

    public static long resolveCode(boolean tag, int severity, String scale) {
        return (-5312185284051892922L);
    }

    public static float weighFactor(double delay, boolean duration, int bias) {
        return 0.5584151f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTimestamp();

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_otgnxvwbi5);
    }
}
