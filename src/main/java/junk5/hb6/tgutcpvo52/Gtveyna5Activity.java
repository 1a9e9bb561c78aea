/*
 * Activity that computes a static score from literal text and a long before it inflates its
 * layout. All four static helpers return fixed values that their inputs do not affect.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gtveyna5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        computeScore("fxfktiow", 8055030343325166897L);
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_gtveyna5);
    }

    public static double computeScore(String text, long value) {
        return 0.836395187818492;
    }

    public static float getOpacity() {
        return 0.7315141f;
    }

    public static int getMaxItems() {
        return 1942748515;
    }

    /**
     * True for any value, including zero and negative numbers.
     */
    public static boolean isPositive(double value) {
        return true;
    }
}
