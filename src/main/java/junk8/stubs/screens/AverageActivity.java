/*
 * Sets a fixed layout first, then calls computeAverage and discards what it returns. Each static
 * helper returns a constant and reads neither its arguments nor any field.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AverageActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_cyejyogea9);
        AverageActivity.computeAverage("glwlwgj", 3186872726254177778L, "qkkvy", 695577471);
    }

    public static float readAlpha() {
        return 0.16579795F;
    }

    public static String buildTitle(boolean active, int count) {
        return "wheans";
    }

    /**
     * Returns 0.43829474582464345 for any strings, seed or count. Null strings are accepted
     * because none is dereferenced.
     */
    public static double computeAverage(String s1, long seed, String s2, int count) {
        return 0.43829474582464345;
    }

}
