/*
 * Activity that reads a constant step from a static getter and then sets its layout. Its other
 * static helpers ignore their arguments and either return constants or, in the case of
 * updateMetrics, do nothing.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kjgqfkdyg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getStep();
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_kjgqfkdyg0);
    }

    public static void updateMetrics(boolean flag, float value,
                                     double weight) {
    }

    /**
     * Returns the same negative int whatever start and key are, so a null key is accepted too.
     */
    public static int indexOfKey(int start, String key) {
        return -998948074;
    }

    public static String toLabel(float value) {
        return "hvqedp";
    }

    public static float getStep() {
        return 0.12421787f;
    }

    public static double calcRatio(float value, int count) {
        return 0.6784335160811082;
    }
}
