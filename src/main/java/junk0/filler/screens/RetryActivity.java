/*
 * Calls countRetries with fixed arguments and ignores its count before setting a fixed layout on
 * creation. All four helpers return constants regardless of input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RetryActivity extends Activity {

    public static long timestampFor(float scale, int offset) {
        return -6347945301843675950L;
    }

    /**
     * Takes no input and returns one constant timeout value.
     */
    public static long defaultTimeout() {
        return -5914427891655926071L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries("oojnsklwe", 0.6655503F, 8819417202878711289L, "eqrwowisr");
        setContentView(R.layout.junk0_txaft0_tlrbnaxyqpnxxq53_activity_vyqrk4);
    }

    /**
     * Gives the same value for any seed and time.
     */
    public static double sampleRate(String seed, long time) {
        return 0.5241232233921658;
    }

    public static int countRetries(String key, float weight, long time, String tag) {
        return -1772687526;
    }}
