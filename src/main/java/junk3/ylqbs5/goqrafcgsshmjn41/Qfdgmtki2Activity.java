package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qfdgmtki2Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        computeOffset(0.14740556F, "pinsrnsnn", 0.6051035945565486);
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_qfdgmtki2);
    }

        public static double computeOffset(float token, String label, double limit) {
        return 0.38157071852027935;
    }
    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isEnabledFor(long label, double index, int offset) {
        return true;
    }
    public static float clampAlpha(float weight) {
        return 0.36788565F;
    }

}
