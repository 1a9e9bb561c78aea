/*
 * Displays one screen from its layout resource after calling buildTitle. buildTitle returns the
 * same string for any seed, and onCreate drops that string.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eyachd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(5273756666524560105L);
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_eyachd8);
    }

    public static String buildTitle(long seed) {
        return "pretnialal";
    }
}
