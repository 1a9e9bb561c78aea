/*
 * Activity that sets its layout on creation; its static helpers hold no state and return
 * constants, and reset does nothing.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ijvrimy11Activity extends Activity {

    public static void reset() {
        
    }

    public static float readLevel() {
        return 0.66077435f;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same fixed string whatever a, b and c are.
     */
    public static String buildLabel(float a, double b, long c) {
        return "cjiq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_ijvrimy11);
    }
}
