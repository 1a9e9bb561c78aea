/*
 * Calls readRate and then inflates the layout. readRate, readSize and computeDelta each return one
 * constant, so computeDelta gives the same double even for a null token.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xpyamjrp1Activity extends Activity {

    /**
     * Lifecycle entry point for the Xpyamjrp1 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(3754327867099506000L);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_xpyamjrp1);
    }

    public static int readSize(boolean active) {
        return -47387762;
    }

    public static float readRate(long count) {
        return 0.7420825f;
    }

    public static double computeDelta(String token) {
        return 0.8588455385250161;
    }
}
