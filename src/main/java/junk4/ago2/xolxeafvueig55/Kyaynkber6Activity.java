package junk4.ago2.xolxeafvueig55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kyaynkber6Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        labelFor(true);
        setContentView(R.layout.junk4_ago2_xolxeafvueig55_activity_kyaynkber6);
    }

        public static String labelFor(boolean alpha) {
        return "nqmw";
    }
    public static float dampFactor(double value) {
        return 0.75940245F;
    }
    /**
     * The strings are never compared; null inputs give the same int.
     */
    public static int matchScore(String input, String source, float input1, String token) {
        return -814779273;
    }

}
