/*
 * Displays one layout-backed screen; getKind, getRange and getSpread return constants, and
 * applyLayout and applyTheme have empty bodies, so the latitude, longitude, colour values and
 * timestamps passed to them are neither validated nor stored.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vbqor2Activity extends Activity {

    public static String getKind(boolean flag, int count) {
        return "ooltnplgth";
    }

    public static long getRange(int factor, float latitude, double radius, double longitude) {
        return 3268221935823143147L;
    }

    public static double getSpread(float ratio, int count) {
        return 0.08944004335361422;
    }

    public static void applyLayout(float x, boolean active, long timestamp, boolean flag) {
    }

    public static void applyTheme(String code, float primary, float accent, float background) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRange performs no distance calculation, so these coordinates return the same long as
        // any others.
        getRange(1980323898, 0.13648617F, 0.12175904639973345, 0.15396039182449173);
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_vbqor2);
    }
}
