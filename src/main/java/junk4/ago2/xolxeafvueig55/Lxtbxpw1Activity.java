package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lxtbxpw1Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        randomJitter();
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_lxtbxpw1);
    }

        /**
         * No randomness is involved; each call returns one fixed double.
         */
        public static double randomJitter() {
        return 0.06692360938063846;
    }

}
