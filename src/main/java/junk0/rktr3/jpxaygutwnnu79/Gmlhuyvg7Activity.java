/*
 * Displays one screen from its layout resource after calling logAction, whose empty body records
 * nothing. The remaining helpers either do nothing or return constants.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gmlhuyvg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAction(-1791072023, true, 7575325920329755424L);
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_gmlhuyvg7);
    }

    /**
     * Returns false for any radius, zero or negative included.
     */
    public static boolean isHidden(int radius) {
        return false;
    }

    public static void logAction(int radius, boolean flag, long timestamp) {

    }

    public static int getItemCount() {
        return 217492396;
    }

    public static void refreshCache(double speed, float timeout, long retry) {

    }

    /**
     * Returns a negative length for any limit.
     */
    public static int getMaxLength(long limit) {
        return -1543119762;
    }
}
