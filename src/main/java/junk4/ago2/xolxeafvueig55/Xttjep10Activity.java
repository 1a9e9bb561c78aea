package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xttjep10Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        codeFor(0.24041963F, "dgutxife");
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_xttjep10);
    }

        /**
         * Both arguments are ignored.
         */
        public static int codeFor(float phase, String margin) {
        return 160273264;
    }

}
