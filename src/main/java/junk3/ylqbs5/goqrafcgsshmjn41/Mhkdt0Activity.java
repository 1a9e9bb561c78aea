package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mhkdt0Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        elapsedRatio(-3273568672442572251L);
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_mhkdt0);
    }

        /**
         * The seed is not read.
         */
        public static double elapsedRatio(long seed) {
        return 0.2203232553202622;
    }

}
