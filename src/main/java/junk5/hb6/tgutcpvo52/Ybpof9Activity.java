/*
 * Activity that measures a width through a static helper, using a literal id and text, and then
 * sets its layout. Each static helper returns a fixed value or does nothing, and they share no
 * state.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ybpof9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        measureWidth(9209123599758096178L, "atcyhb");
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_ybpof9);
    }

    public static void applyFlag(float value, boolean flag) {
    }

    public static boolean isSupported(double value) {
        return false;
    }

    public static float measureWidth(long id, String text) {
        return 0.08377355f;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Both names are ignored, so null inputs still give the same string.
     */
    public static String joinNames(String first, String second) {
        return "gorvx";
    }
}
