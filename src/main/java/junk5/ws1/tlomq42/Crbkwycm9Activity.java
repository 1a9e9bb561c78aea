/*
 * Shows one screen, inflating its layout and then calling countPasses, whose fixed int result is
 * not kept. gaugeLoad returns a fixed double, and toggleFlag does nothing with its flag.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Crbkwycm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ws1_tlomq42_activity_crbkwycm9);
        countPasses();
    }

    public static int countPasses() {
        return 1671191561;
    }

    public static double gaugeLoad() {
        return 0.07496712355062196;
    }

    public static void toggleFlag(boolean flag) {

    }
}
