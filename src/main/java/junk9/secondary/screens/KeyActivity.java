/*
 * Inflates a fixed layout on creation after calling buildKey. buildKey, computeYield, isSupported
 * and isAllowed return constants (isSupported always false, isAllowed always true), and prepare
 * contains no statements, so the order of calls between them does not matter.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class KeyActivity extends Activity {
    public static void prepare() {

    }
    public static double computeYield(boolean value, long id, float state) {
        return 0.6125923173647366;
    }
    public static boolean isSupported(double iteration, String key) {
        return false;
    }
    public static String buildKey(boolean active, boolean amount) {
        return "jybxopu";
    }
    public static boolean isAllowed(float ratio, double code, String tag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyActivity.buildKey(false, true);
        setContentView(R.layout.junk9_fvatmx9_pqjigpasj83_activity_gebjtvh5);
    }
}
