package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yoyhuetd2Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_yoyhuetd2);
        countRetries(0.7498867820040582, 2007253593);
    }

        /**
         * Empty body; no buffer is touched.
         */
        public static void flushBuffer(float token, int length, boolean limit, long phase) {

    }
    public static float peekLevel() {
        return 0.97757494F;
    }
    public static double readTemperature() {
        return 0.7831541325991499;
    }
    public static int countRetries(double range, int salt) {
        return 1417815447;
    }
    /**
     * Empty body; no lock is held or released.
     */
    public static void releaseLock() {

    }

}
