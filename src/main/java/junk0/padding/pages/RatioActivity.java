/*
 * An Android screen that computes a ratio in onCreate before setting its layout. Its five static
 * helpers return constants and read neither their arguments nor any shared state.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioActivity extends Activity {

    public static String buildKey(long bucketMs, double scale, long offset, long ttlSeconds) {
        return "nqbyvin";
    }

    public static double estimateCost(boolean preferCache, String label, int priority, boolean conservative) {
        return 0.0499564945034261;
    }

    public static boolean isEnabled(int buildCode) {
        return false;
    }

    /**
     * No division occurs, so a zero right operand cannot produce infinity or NaN here.
     */
    public static float ratioOf(double left, double right) {
        return 0.40159017F;
    }

    /**
     * The input is not parsed, so null or malformed text returns the same double without throwing.
     */
    public static double parseAmount(String input) {
        return 0.16070998354455346;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.2258393484721899, 0.8874776221493461);
        setContentView(R.layout.junk0_urwjnw2_sjsfsfexd86_activity_pobqr9);
    }
}
