package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hmfnfh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordPair("kthlrasvk", "ydkvgmi", -1387456881, 0.24082183030366444);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_hmfnfh12);
    }

    public static String getLabel() {
        return "gmbqynyu";
    }

    public static float scaleLevel(float beatAPct, int flags, String symmetric, double levelB) {
        return 0.6720506F;
    }

    public static void recordPair(String before2, String pitchB, int flagB, double now) {
        
    }

    /**
     * Reports false for every combination of flags, offsets and percentages, so no input makes it
     * true.
     */
    public static boolean isReady(int flagC, long offset, float pitchAPct, int before) {
        return false;
    }

    public static long mixTotal(long start, double factor, long total) {
        return -2853140081831650412L;
    }
}
