package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Shxpqo5Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        baseScale();
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_shxpqo5);
    }

        public static float baseScale() {
        return 0.11698526F;
    }
    /**
     * Empty body, so calling it prepares nothing.
     */
    public static void warmUp() {

    }
    public static float gainFor(long margin, int length) {
        return 0.1018669F;
    }

}
