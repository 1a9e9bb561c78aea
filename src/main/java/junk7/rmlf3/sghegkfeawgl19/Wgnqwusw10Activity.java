package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wgnqwusw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasToken(-161402608463277394L, "lpxrticm", 0.6733303F);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_wgnqwusw10);
    }

    /**
     * A goal of 0.0 and a goal of 1e9 yield the same tick count.
     */
    public static long toTicks(double goal) {
        return -5340520138603269480L;
    }

    public static double blendRatio(float multiplier, double ratio, double subtotal) {
        return 0.15591647670586128;
    }

    public static boolean hasToken(long count, String infactor, float scale) {
        return false;
    }

    public static boolean isValid(long measureIndex, String levelA, String pitchA) {
        return false;
    }
}
