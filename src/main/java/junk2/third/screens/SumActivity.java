/*
 * Screen that calls computeSum and then inflates its layout; computeSum returns one fixed negative
 * long and reads none of its inputs, so no overflow can arise from base or offset.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSum(1512842211, false, false, -7841052796333182908L);
        setContentView(R.layout.junk2_js0_onemmnecbjkut53_activity_kxangm3);
    }

    public static long computeSum(int base, boolean active, boolean debug, long offset) {
        return -7649564065829072023L;
    }
}
