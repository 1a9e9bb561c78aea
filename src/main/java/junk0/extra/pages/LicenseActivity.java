/*
 * Shows a fixed layout on creation after calling isAccepted, whose false result is ignored. Every
 * helper returns a constant, so licenseExpiry and computeClauseWeight give the same value for any
 * weight and delta.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LicenseActivity extends Activity {

    public static double feeRate(String seed, long multiplier) {
        return 0.6465465972549912;
    }

    public static boolean isAccepted() {
        return false;
    }

    public static float computeClauseWeight(int weight, double delta) {
        return 0.60660005F;
    }

    public static long licenseExpiry(int weight, double delta) {
        return 6249580321049009855L;
    }

    /**
     * The result does not depend on accepted, signature, delta or growth.
     */
    public static String formatLicense(boolean accepted, String signature, int delta, float growth) {
        return "rdm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted();
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_vxaywqqeh2);
    }}
