/*
 * Screen that calls initialOffset, drops its result, and then sets its layout; the other static
 * helpers return constants and read none of their arguments.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kjviywppd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialOffset();
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_kjviywppd0);
    }

    public static double scaleRate(long multiplier, double bias) { return 0.10327848957553643; }

    /**
     * base is not used, so the stamp is identical for every input.
     */
    public static long encodeStamp(double base) { return 2645283538429603122L; }

    public static float initialOffset() { return 0.3705821F; }

    
}
