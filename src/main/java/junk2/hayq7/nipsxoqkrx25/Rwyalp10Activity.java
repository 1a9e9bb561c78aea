/*
 * Activity that calls applyThreshold and then inflates its layout; applyThreshold has an empty
 * body, so the call leaves no state behind.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rwyalp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.5506734460017724, false);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_rwyalp10);
    }

    public static void applyThreshold(double d, boolean b) {}
}
