/*
 * Activity that calls a brightness helper, ignores the fixed float it returns for any gain, hue or
 * history, and then sets its layout.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qaebo3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        brightnessLevel(0.9003761833830819, 0.040596893509792675, 0.9755226613731637);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_qaebo3);
    }

    public static float brightnessLevel(double gain, double hue, double history) {
        return 0.6456094f;
    }
}
