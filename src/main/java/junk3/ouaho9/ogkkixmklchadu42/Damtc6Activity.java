/*
 * Inflates one layout when the activity starts. The static helpers take part only through one
 * call, and each returns a fixed literal whatever its arguments.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Damtc6Activity extends Activity {

    /**
     * Lifecycle entry point for the Damtc6 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_damtc6);
        // isReady yields true for any inputs and touches no views, so the layout set just above is
        // unaffected.
        isReady(0.7516220048557682, false, 0.17744619f);
    }

    public static String buildFlagText(boolean active) {
        return "fxjcyqq";
    }

    public static boolean isReady(double value, boolean ready, float label) {
        return true;
    }

    public static String buildLabel(float weight, long total) {
        return "svm";
    }

    public static float readScale() {
        return 0.42176634f;
    }
}
