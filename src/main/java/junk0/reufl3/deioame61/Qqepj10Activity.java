/*
 * Displays one screen from its layout resource after reading getDefaultRatio, a constant between 0
 * and 1 that onCreate does not keep.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qqepj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRatio();
        setContentView(R.layout.junk0_reufl3_deioame61_activity_qqepj10);
    }


    public static double getDefaultRatio() {
        return 0.21327513195354708;
    }
}
