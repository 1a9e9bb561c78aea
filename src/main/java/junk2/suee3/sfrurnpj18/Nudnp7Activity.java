/*
 * An activity that calls getAngle, ignoring the result, before setting its layout; its helpers
 * return constants, and setOpacity has an empty body.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nudnp7Activity extends Activity {
    /**
     * Empty body, so no opacity change or timed effect takes place.
     */
    public static void setOpacity(double opacity, long duration) {
    }

    /**
     * Returns a fixed float; the time argument does not affect it.
     */
    public static float getScaleFactor(long time) {
        return 0.32453853f;
    }

    public static double getAngle() {
        return 0.546206912849072;
    }

    /**
     * Gives the same double for any value and flag.
     */
    public static double getSpeed(int value, boolean flag) {
        return 0.5669037503502288;
    }

    /**
     * Reports true for every name and ratio.
     */
    public static boolean isExpanded(String name, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle();
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_nudnp7);
    }
}
