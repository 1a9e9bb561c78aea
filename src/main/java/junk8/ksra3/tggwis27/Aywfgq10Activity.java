/*
 * Shows one layout screen. toLabel and makeTag return fixed strings, scaleFactor and codeFor
 * return fixed numbers, and onCreate calls toLabel before the layout is set.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aywfgq10Activity
        extends Activity {

    /**
     * The same string comes back for both true and false.
     */
    public static String toLabel(boolean key) {
        return "qyfagado";
    }

    public static String makeTag(float weight) {
        return "ovb";
    }

    public static float scaleFactor(float key) {
        return 0.2065928F;
    }

    /**
     * Returns -1676222350 even for NaN or infinite input.
     */
    public static int codeFor(double tag) {
        return -1676222350;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Aywfgq10Activity.toLabel(true);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_aywfgq10);
    }
}
