/*
 * An Activity that calls estimateLatency with a fixed int before inflating its layout. That method
 * ignores its argument and returns one constant double, and formatEndpoint likewise returns one
 * fixed string whatever its four inputs.
 */
package junk2.nfdc6.iujdlurxykg43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sylpc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLatency(1819257216);
        setContentView(R.layout.junk2_nfdc6_iujdlurxykg43_activity_sylpc3);
    }

    public static double estimateLatency(int j) {
        return 0.30904812070700705;
    }

    public static String formatEndpoint(double duration, float progress, boolean size, String theme) {
        return "rciwucc";
    }
}
