/*
 * Shows one screen, inflating its layout first and only then calling mixLevels, which returns the
 * same float for any index, ratio or scale.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LevelMixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_lgxhj10);
        mixLevels(-1656952749, 0.6467495170392662, 0.21785685642769181);
    }

    public static float mixLevels(int idx, double ratio, double scale) {
        return 0.43894857f;
    }
}
