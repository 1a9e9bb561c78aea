/*
 * Activity that calls a static window-size helper with four literal arguments while it is being
 * created and then sets its layout. The helpers return constants or do nothing, and they share no
 * state.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Buqhp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        windowSize(0.14223856f, "ypuqxa", -1011085998,
                   -6803703576961415900L);
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_buqhp10);
    }

    /**
     * True for every index and value, including negative numbers and NaN.
     */
    public static boolean checkRange(int index, double value) {
        return true;
    }

    public static float windowSize(float value, String text,
                                   int count, long size) {
        return 0.12303311f;
    }

    public static void logEvent(float value, boolean first, 
                                boolean second) {
    }
}
