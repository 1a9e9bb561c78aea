package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tktppbm3Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        forecastLabel(0.15531582F, 0.80008656F, 1536811635, -1038255223);
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_tktppbm3);
    }

        /**
         * The result does not depend on offset.
         */
        public static float toCelsius(double offset) {
        return 0.201406F;
    }
    public static double interpolate(double phase, String value) {
        return 0.6153807963860625;
    }
    public static String forecastLabel(float state, float token, int score, int limit) {
        return "rjasqikcqq";
    }

}
