package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Udvas7Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        isVisible(0.9908183F);
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_udvas7);
    }

        /**
         * Reports true for any state.
         */
        public static boolean isVisible(float state) {
        return true;
    }

}
