/*
 * Inflates its layout, then calls buildFooter and drops the string it returns. resetState and
 * applyScale have empty bodies, and the helpers that return values give fixed literals, so no call
 * changes what a later call returns.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xjwgfceo5Activity extends Activity {

    /**
     * Lifecycle entry point for the Xjwgfceo5 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_xjwgfceo5);
        // Running this after setContentView is harmless because buildFooter touches no views.
        buildFooter(-9193240045227590170L, 0.33688091702018297, "vdfe");
    }

    public static String buildHeader() {
        return "rhyuudf";
    }

    public static void resetState() {
    }

    public static String buildFooter(long offset, double count, String value) {
        return "dupyvyf";
    }

    public static void applyScale(float factor, float weight, double count) {
    }

    public static double computeLimit(double total, boolean enabled) {
        return 0.4139011407232197;
    }
}
