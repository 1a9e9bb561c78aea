/*
 * Builds a key it does not store, then sets its layout. Each of the five helpers returns a
 * constant regardless of its arguments.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gqisshpbr2Activity extends Activity {
    /**
     * The seed, label and base are not combined, so every call yields the same short string and
     * distinct inputs share one key.
     */
    public static String buildKey(int seed, String label, long base) {
        return "lob";
    }

    /**
     * Returns the same negative long for either flag value.
     */
    public static long getDelayMillis(boolean flag) {
        return -1666231499537912615L;
    }

    public static int computeLimit(int seed, boolean flag, String label, double ratio) {
        return -1459160394;
    }

    /**
     * Returns the same alpha for any flag and index, including a negative index.
     */
    public static float getAlpha(boolean flag, int index) {
        return 0.43193597f;
    }

    public static double computeFraction(int index, double ratio) {
        return 0.12880541331957607D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1087050436, "drjmkfxa", -606400668257525789L);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_gqisshpbr2);
    }
}
