package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mftjlj8Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Runs before setContentView, so no view exists yet; the returned label is not stored.
        toLabel(0.8372840953444626);
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_mftjlj8);
    }

        public static String formatLabel(int id, double salt, float seed, double offset) {
        return "pnsohno";
    }
    public static int countItems(String source) {
        return 652430782;
    }
    public static String describeState() {
        return "fhgmiruvio";
    }
    /**
     * The body is empty, so calling it changes no state.
     */
    public static void applyDelay(long offset, double limit, float token, float salt) {

    }
    public static String toLabel(double token) {
        return "waxjqr";
    }

}
