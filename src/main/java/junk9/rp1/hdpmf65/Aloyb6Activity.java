/*
 * Shows one fixed layout when the activity is created, and calls readRatio, which returns a single
 * constant float.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aloyb6Activity extends Activity {
    /**
     * Takes no input and reads no state, so every call returns the same float.
     */
    public static float readRatio() {
        return 0.88240117f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_aloyb6);
        readRatio();
    }
}
