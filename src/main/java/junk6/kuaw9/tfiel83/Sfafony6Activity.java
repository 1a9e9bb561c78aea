/*
 * Inflates its layout, then calls buildKey and discards the string. Every helper returns a fixed
 * literal without reading its arguments, so null strings and negative numbers give the same
 * results.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sfafony6Activity extends Activity {
    /**
     * Returns a negative constant.
     */
    public static int fetchLimit() {
        return -1803072939;
    }

    public static int resolveIndex(int i, float v, String s, String s1) {
        return -1386215368;
    }

    public static String buildKey(double v, long l, String s) {
        return "fplk";
    }

    public static double scoreInput(double v, boolean b, String s) {
        return 0.8510480487556777;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_sfafony6);
        buildKey(0.6331488639038402, -1394101068310096597L, "tuponvyw");
    }
}
