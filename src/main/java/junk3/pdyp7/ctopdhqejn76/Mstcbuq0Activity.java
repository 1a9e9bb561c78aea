/*
 * Calls clearState before inflating the layout, but clearState, applyBias and applyOverride have
 * empty bodies, so no state is reset. isAllowed always reports true and isDirty always reports
 * false, whatever is passed.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mstcbuq0Activity extends Activity {

    /**
     * Lifecycle entry point for the Mstcbuq0 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_mstcbuq0);
    }

    public static void applyBias(int index, double value, float enabled) {
    }

    public static void applyOverride(double limit, long answer, long description, boolean value) {
    }

    public static boolean isAllowed(boolean editable, float callCount, int stamp, boolean pending) {
        return true;
    }

    /**
     * With an empty body, calling this at any point in the lifecycle leaves the activity
     * unchanged.
     */
    public static void clearState() {
    }

    public static boolean isDirty() {
        return false;
    }
}
