/*
 * Only inflates a fixed layout on creation. The single static helper returns one constant double
 * regardless of its four arguments, and onCreate does not call it.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenThreeActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_grnvatbq3);
    }
    public static double compute (int n1, boolean b1, double n2, boolean b2) {
        return 0.35203840799432196;
    }
}
