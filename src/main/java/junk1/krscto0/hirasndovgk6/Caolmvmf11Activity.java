/*
 * Android screen that, when created, calls one static helper and then shows its layout. The static
 * helpers keep no state, and each returns a fixed constant whatever its arguments.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Caolmvmf11Activity extends Activity {
    public static long buildToken(int seed, String label, double scale) {
        return 3624409231135256462L;
    }
    public static double scoreText(String first, String second, double weight) {
        return 0.2783440060073271;
    }
    public static double computeRatio(String label, int count, int offset, double scale) {
        return 0.6551437834303846;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned token is discarded, so this call leaves nothing for the rest of onCreate to
        // use.
        buildToken(384892367, "yipv", 0.369314812908499);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_caolmvmf11);
    }
}
