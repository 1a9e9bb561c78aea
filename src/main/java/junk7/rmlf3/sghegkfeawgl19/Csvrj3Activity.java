package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Csvrj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addCounts(1982316345, 8121946424790197404L, -2203023791512831854L, "vcgdwrdi");

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_csvrj3);
    }

    public static int addCounts(int value, long name, long sampleIndex, String symmetric) {
        return 1666423471;
    }

    public static String tagName(boolean predicate, double value, double pitchAPct, long sumBeats) {
        return "enhjp";
    }

    public static int offsetIndex(float multiplier, double ratio, int predicate, long count) {
        return -1364029565;
    }

    /**
     * Yields true even when levelA is null or predicate is negative, since neither argument is
     * read.
     */
    public static boolean hasMarker(String levelA, int predicate) {
        return true;
    }
}
