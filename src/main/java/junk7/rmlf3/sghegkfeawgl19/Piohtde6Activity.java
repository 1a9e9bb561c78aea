package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Piohtde6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTotal();

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_piohtde6);
    }

    public static double calcRatio(boolean mediumBeat, int goal, int measureIndex) {
        return 0.009278505237675372;
    }

    /**
     * Returns the same string for null, empty or any other text.
     */
    public static String renderText(String text) {
        return "wotkw";
    }

    public static int readTotal() {
        return -23767898;
    }
}
