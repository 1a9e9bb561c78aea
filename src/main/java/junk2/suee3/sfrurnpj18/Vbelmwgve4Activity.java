/*
 * An activity that calls getPosition, ignoring the result, before setting its layout; every static
 * helper returns a constant and none reads its arguments.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vbelmwgve4Activity extends Activity {
    /**
     * Returns the same float on every call.
     */
    public static float getHeight() {
        return 0.28999782f;
    }

    /**
     * Gives a fixed ratio regardless of time, ratio or name.
     */
    public static float getWidthRatio(long time, float ratio, String name) {
        return 0.8052121f;
    }

    /**
     * The time and index are not used; the same small double is returned.
     */
    public static double getPosition(long time, int index) {
        return 0.008779385055590505;
    }

    /**
     * Always returns one fixed int.
     */
    public static int getLayer() {
        return 1110396574;
    }

    /**
     * Returns a constant negative long for any time and index.
     */
    public static long getOrigin(long time, int index) {
        return -3779454473617788032L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPosition(8313874694609822984L, 1891471703);
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_vbelmwgve4);
    }
}
