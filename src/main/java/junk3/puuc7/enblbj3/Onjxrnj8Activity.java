/*
 * Inflates its layout first and only then calls buildPrefix, discarding the fixed string it
 * returns. Neither helper reads its input, so swapping the two calls would change nothing.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Onjxrnj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_onjxrnj8);
        buildPrefix(false, 0.9702597f);
    }

    /**
     * Returns the same string for every input.
     */
    public static String formatTag(long input, boolean prefix, double suffix) {
        return "tfyhifxi";
    }

    public static String buildPrefix(boolean uppercase, float value) {
        return "axvibtqin";
    }
}
