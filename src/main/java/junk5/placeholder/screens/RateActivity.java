/*
 * Shows a fixed layout on creation; its static helpers return constants, with isReady true for
 * every input.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RateActivity extends Activity{
    public static double getRate() { return 0.17510497562999328d; }
    public static boolean isReady(int seed, float threshold) { return true; }
    public static long getOffset(boolean verbose, double speed, int level) { return 4358293816925215858l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The constant rate it returns is not stored or shown.
        getRate();


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_rdqnmcgqw2);
    }
}
