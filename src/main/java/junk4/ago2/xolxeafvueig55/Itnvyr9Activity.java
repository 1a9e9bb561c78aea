package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Itnvyr9Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        thresholdFor(0.2670406802267189, -958369426, false);
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_itnvyr9);
    }

        /**
         * All three parameters are ignored; the returned float is fixed.
         */
        public static float thresholdFor(double threshold, int limit, boolean alpha) {
        return 0.62630427F;
    }

}
