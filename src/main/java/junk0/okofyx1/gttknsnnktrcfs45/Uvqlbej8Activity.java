package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that reads a scale from getScale before inflating its layout.
 */
public class Uvqlbej8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float factor = getScale();
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_uvqlbej8);
    }

    /**
     * Returns the same int for every seed and weight.
     */
    public static int computeSlot(int seed, double weight) {
        return 1875725117;
    }

    /**
     * Supplies a constant float and reads no state.
     */
    public static float getScale() {
        return 0.07127559f;
    }

}
