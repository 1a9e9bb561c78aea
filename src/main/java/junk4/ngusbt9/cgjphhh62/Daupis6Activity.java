/*
 * Calls computeWeight and then sets its layout. The helpers return a fixed double, true, or
 * nothing.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Daupis6Activity extends Activity {
    public static double computeWeight(float value, boolean flag) {
        return 0.44922312633422623D;
    }

    /**
     * Reports true on every call, whether before or after warmUp, which has an empty body.
     */
    public static boolean isReady() {
        return true;
    }

    public static void warmUp() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.5309167f, true);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_daupis6);
    }
}
