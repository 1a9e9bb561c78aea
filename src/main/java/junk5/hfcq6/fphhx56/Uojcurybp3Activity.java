package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uojcurybp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the call here, unlike most sibling activities; the call touches
        // no views, so either order works.
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_uojcurybp3);
        shareLabel(0.11826431211738009, -76395919, 1398457152, 0.69837594F);
    }
    /**
     * Returns a constant; weight and avgWeight are not combined.
     */
    public static float shareWeight(double weight, long avgWeight) {
        return 0.9734759F;
    }
    /**
     * Always "jpyavf"; the negative downloads value passed above is accepted without a check.
     */
    public static String shareLabel(double rate, int downloads, int lastShareDatetime, float audience) {
        return "jpyavf";
    }
}
