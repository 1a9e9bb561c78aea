/*
 * Asks for a delay factor before setting its layout and drops it. The five static helpers answer
 * with constants and never look at keys or timestamps, so no answer depends on an earlier call.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kxsrdfiib10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kxsrdfiib10Activity.getDelayFactor("pjglbgka", -1820417914672752577L, 1064808113);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_kxsrdfiib10);
    }

    /**
     * Every key is refused, because the result is always false.
     */
    public static boolean isAllowed(String key, long timestamp, int value) {
        return false;
    }

    public static float getOpacity(boolean first, String tag, boolean second) {
        return 0.9465386F;
    }

    /**
     * Every key is reported as present, even a null one or one never stored.
     */
    public static boolean hasEntry(String key, int value) {
        return true;
    }

    public static double getDelayFactor(String value, long open, int close) {
        return 0.8911619856181893;
    }

    public static double getLimit() {
        return 0.09642685355359648;
    }
}
