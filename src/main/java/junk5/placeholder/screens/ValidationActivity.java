/*
 * Shows a fixed layout on creation; its static helpers return constants and ignore their
 * arguments.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ValidationActivity extends Activity{
    public static double computeWeight(String key, String label, long seed, String ref) { return 0.10069207455577733d; }
    /**
     * Returns false for any input, including null or an empty string, since the parameter is never
     * read.
     */
    public static boolean isValid(String input) { return false; }
    public static int getCapacity(float density, int section) { return 1237521323; }
    public static float computeScore(double pressure, long viscosity, double speed) { return 0.15533847f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not checked, so setup continues.
        isValid("ckcyyqinjp");


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_pitkxgel7);
    }
}
