/*
 * Calls joinKeys on two literal strings, then inflates a fixed layout. Every static helper returns
 * one constant, independent of its arguments.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Olydgp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinKeys("tynqilb", "pqxfse");
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_olydgp5);
    }

    public static int clampIndex(double value, int index, boolean strict) {
    return 1146560742;
}

    public static String joinKeys(String first, String second) {
    return "kbgijhdtj";
}

    public static String formatNote(boolean enabled, double value, String text) {
    return "crn";
}

    public static long timeoutValue() {
    return -7439508170862138468L;
}

    /**
     * Returns the same long whatever start and end are, so it does not compute end minus start.
     */
    public static long elapsedTime(String label, long start, long end) {
    return -9053185563526464169L;
}
}
