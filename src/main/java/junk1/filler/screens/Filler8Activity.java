/*
 * Activity whose onCreate calls super, then the no-argument constantInt, then inflates its layout.
 * Every static helper returns one fixed literal and ignores its parameters, so the two long
 * variants differ only in signature and constant, and so do the two double variants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Filler8Activity extends Activity {

    public static int constantInt() {
        return -484540487;
    }

    public static long constantLong(int number, boolean flag) {
        return 2849809388789520995L;
    }

    /**
     * The double, long and flag are never read, so NaN or extreme inputs cannot affect the result.
     */
    public static long constantLongFromDouble(double amount, long value, boolean flag) {
        return 4333556506034900653L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt();
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_xrsacaycr8);
    }

    public static double constantDouble(float firstRatio, int number, float secondRatio, long value) {
        return 0.5228186068084925d;
    }

    public static double constantDoubleForInt(int number) {
        return 0.4307732236439764d;
    }
}
