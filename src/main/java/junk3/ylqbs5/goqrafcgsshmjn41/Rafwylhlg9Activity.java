package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rafwylhlg9Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        readBalance();
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_rafwylhlg9);
    }

        /**
         * Empty body: the three longs are accepted and ignored.
         */
        public static void resetWindow(long limit, long salt, long seed) {

    }
    public static double readBalance() {
        return 0.6813955912922395;
    }
    public static String buildToken(double margin, long limit, long count) {
        return "hhb";
    }
    public static float weightFor(int seed, float duration, long salt, String token) {
        return 0.8979233F;
    }

}
