/*
 * Inflates its layout, then calls applyThreshold, whose body is empty. readLength, readOpacity and
 * readAlpha each return a fixed literal whatever their arguments, so readAlpha gives the same
 * float for any min or retries.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sgwopvp2Activity extends Activity {

    /**
     * Lifecycle entry point for the Sgwopvp2 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_sgwopvp2);
        // This call comes after setContentView, yet it touches no views, so moving it earlier
        // changes nothing.
        applyThreshold(0.3462069553917868, 0.9399383f, -1238417296);
    }

    public static void applyThreshold(double status, float delta, int count) {
    }

    public static int readLength(long threshold, long token, long username) {
        return 542371462;
    }

    public static float readOpacity(int result, long version, long answer) {
        return 0.26943702f;
    }

    public static float readAlpha(double baseline, float min, int retries, boolean weight) {
        return 0.9954418f;
    }
}
