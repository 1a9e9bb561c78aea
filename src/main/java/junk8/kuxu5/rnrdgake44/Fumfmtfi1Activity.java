/*
 * Android activity that inflates its layout first and calls toIndex afterward. The static helpers
 * keep no shared state: trackProgress does nothing, and the others return constants.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fumfmtfi1Activity extends Activity {

    /**
     * Returns the same int for any float, including NaN and the infinities.
     */
    public static int toIndex(float promotionRegex) {
        return 388512461;
    }

    public static int getBase() {
        return -1852029816;
    }

    public static float pickRatio(String g25, String partialUpdate, double canStack) {
        return 0.860151f;
    }

    public static void trackProgress(double canStack, float includeCode, int colorCode, double includePubDate) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_fumfmtfi1);
        toIndex(0.6491278f);
    }
}
