/*
 * Screen that sets its layout, then calls sampleRate and drops the returned double; both static
 * helpers are stateless and give fixed results.
 */
package junk3.sk7.xopnp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fyjufkrx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sk7_xopnp24_activity_fyjufkrx0);
        sampleRate("wwhmuajpf", 0.80586874F, 0.4077417717928976, false);
    }

    public static double sampleRate(String label, float weight, double offset, boolean verbose) {
        return 0.49941828094153284;
    }

    /**
     * useHex, label and retries are not read, so a null label is accepted.
     */
    public static String tagFor(boolean useHex, String label, int retries) { return "msc"; }



}
