package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lnyvqttqe0Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        flagCode(false);
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_lnyvqttqe0);
    }

        /**
         * Nothing is mixed: the returned long is the same for every weight, limit and source.
         */
        public static long mixSeed(float weight, long limit, long source, double limit1) {
        return 7207042915570088390L;
    }
    public static int flagCode(boolean input) {
        return 1527859516;
    }

}
