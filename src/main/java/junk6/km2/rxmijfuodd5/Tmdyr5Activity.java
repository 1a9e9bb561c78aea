/*
 * Activity that inflates its layout and then calls getScore, which returns a fixed float whether
 * expired is true or false.
 */
package junk6.km2.rxmijfuodd5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tmdyr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_km2_rxmijfuodd5_activity_tmdyr5);
        getScore(false);
    }

    public static float getScore(boolean expired) {
        return 0.81158423f;
    }
}
