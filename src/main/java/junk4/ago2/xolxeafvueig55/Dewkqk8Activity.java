package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dewkqk8Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_dewkqk8);
        startSync(0.4795003699738305, true);
    }

        public static boolean isPremium() {
        return true;
    }
    public static double blendRatio(double rate, float duration, String source, float range) {
        return 0.9739601651559776;
    }
    public static int hashPair(long window, long window1, double state, double length) {
        return 53700053;
    }
    /**
     * Empty body: no work starts and both arguments are ignored.
     */
    public static void startSync(double salt, boolean token) {

    }

}
