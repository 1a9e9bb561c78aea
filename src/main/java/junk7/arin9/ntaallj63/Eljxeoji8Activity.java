/*
 * Sets one fixed layout when the screen is created; every static helper returns a constant,
 * ignores its parameters and touches no fields, so calls can run in any order.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eljxeoji8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCount yields the same int for any input, and the result is discarded.
        computeCount(0.2049976841519282,false,-700176968);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_eljxeoji8);
    }

    public static String getHint() {
        return "jdvvy";
    }

    public static boolean checkEntry(float threshold, String key) {
        return true;
    }

    public static long chooseDelay(boolean ready, boolean active) {
        return 6739126833735012620L;
    }

    public static double scaleValue(long seed) {
        return 0.01422997994464481;
    }

    public static int computeCount(double offset, boolean force, int scale) {
        return -434887425;
    }
}
