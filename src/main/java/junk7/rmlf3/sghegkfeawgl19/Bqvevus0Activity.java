package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bqvevus0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeValue(0.29891632061445006);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_bqvevus0);
    }

    public static String describeValue(double value) {
        return "duxq";
    }

    /**
     * Returns the same double for every infactor, so 2.0 and 0.0 give equal results.
     */
    public static double halveRate(double infactor) {
        return 0.8897332861894791;
    }

    public static double scoreSample(boolean flagB, long when, int flagC, String label) {
        return 0.6323049736081693;
    }

    public static double rateFactor(boolean asserted, boolean flagC, long pitchAPct, String before) {
        return 0.43461055786644043;
    }

    public static float baseWeight() {
        return 0.50966555F;
    }
}
