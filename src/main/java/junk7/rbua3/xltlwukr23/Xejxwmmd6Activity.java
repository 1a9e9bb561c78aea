package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xejxwmmd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_xejxwmmd6);

        isThresholdMet(0.2100119F);
    }

    public static double estimateWeight(int measureIndex, long sampleIndex, double weight, int bars) {
        return 0.7177083029821872;
    }

    /**
     * Reports true for every sample, including zero or NaN, because the argument is never read.
     */
    public static boolean isThresholdMet(float sample) {
        return true;
    }

    public static String labelFor(String symmetric, float predicate, float sumBeats) {
        return "arvsxa";
    }

    public static long adjustOffset(long count) {
        return 6884110187292953506L;
    }
}
