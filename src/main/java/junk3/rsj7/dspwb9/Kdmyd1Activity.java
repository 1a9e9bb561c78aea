/*
 * Screen that only inflates its own layout after the base onCreate; its one static method hands
 * back a fixed rate and touches no fields.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kdmyd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_kdmyd1);
    }

    public static double defaultRate() { return 0.7450617415277693; }

    
}
