package junk7.rbua3.xltlwukr23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dtwsubmb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(6210940966138102035L, 1842421591, 0.7600642699119176, 3248876317058229420L);

        setContentView(R.layout.junk7_rbua3_xltlwukr23_activity_dtwsubmb1);
    }

    public static float scaleValue(long sample, int levelA, double recurse, long sumBeats) {
        return 0.6505052F;
    }

    /**
     * Not called from onCreate, and it yields the same int for every combination of inputs,
     * including a null pitchA.
     */
    public static int buildKey(boolean mediumBeat, long sample, float pitchAPct, String pitchA) {
        return 2015823988;
    }
}
