/*
 * Shows a fixed layout on creation; both static helpers return constants regardless of their
 * arguments.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FactorActivity extends Activity{
    public static long getSeed(int mode, double factor, float epsilon, float decay) { return 9021490588875023157l; }
    public static double getFactor(double threshold, boolean flag, boolean verbose) { return 0.5284262262979541d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments do not affect the constant it returns, which is not kept.
        getFactor(0.7845826935972181d, true, true);


        setContentView(R.layout.junk5_pfwxpv3_noyeiphcikrgnp108_activity_ynoclp5);
    }
}
