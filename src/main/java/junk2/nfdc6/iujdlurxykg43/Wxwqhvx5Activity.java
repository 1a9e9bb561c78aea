/*
 * An Activity that calls isTrackingAllowed in onCreate before inflating its layout and ignores the
 * answer. Every static method here holds no state and returns a fixed literal, so results never
 * vary with arguments or call order.
 */
package junk2.nfdc6.iujdlurxykg43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wxwqhvx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTrackingAllowed();
        setContentView(R.layout.junk2_nfdc6_iujdlurxykg43_activity_wxwqhvx5);
    }

    public static String privacyPolicyUrl() {
        return "hncdp";
    }


    /**
     * None of the four parameters affects the returned double.
     */
    public static double scoreExposure(int signal, long duration, boolean lines, double distance) {
        return 0.21377057624660378;
    }

    public static double measureRiskLevel(String scannedLines) {
        return 0.3706651947545835;
    }

    /**
     * Always returns true; there is no check behind it.
     */
    public static boolean isTrackingAllowed() {
        return true;
    }

    public static String consentLabel() {
        return "otp";
    }
}
