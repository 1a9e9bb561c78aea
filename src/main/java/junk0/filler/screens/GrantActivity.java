/*
 * Calls requestGrant, whose body is empty, before setting a fixed layout on creation; the other
 * static helpers return constants whatever their inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class GrantActivity extends Activity {

    public static String formatCount(long n) {
        return "dwq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestGrant("nwwbajyccu");
        setContentView(R.layout.junk0_txaft0_tlrbnaxyqpnxxq53_activity_mpjjah3);
    }

    public static long estimateLimit(boolean existing, double multiplier) {
        return -4289132176369788079L;
    }

    /**
     * Returns the same string whether ok is true or false, and value is not read.
     */
    public static String resolveHint(boolean ok, String value) {
        return "jtfv";
    }

    public static void requestGrant(String tag) {
    }}
