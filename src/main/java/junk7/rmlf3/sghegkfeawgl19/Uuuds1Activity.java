package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uuuds1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveMode(true, false);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_uuuds1);
    }

    public static long resolveMode(boolean when, boolean asserted) {
        return -3212985961413276443L;
    }

    public static double computeFactor(int sampleIndex, boolean infactor) {
        return 0.41643634132918983;
    }

    /**
     * Parses nothing: any string, including null, yields the same double.
     */
    public static double parseWeight(String pitchB) {
        return 0.05361429979624288;
    }
}
