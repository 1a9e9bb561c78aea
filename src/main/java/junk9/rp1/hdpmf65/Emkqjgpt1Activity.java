/*
 * Shows a fixed layout once the activity starts. weigh and hashKey each return a fixed constant
 * regardless of their inputs, and onCreate calls weigh before setContentView.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Emkqjgpt1Activity extends Activity {
    /**
     * No argument affects the result, so any flag, amount, factor or scale, including zero or NaN,
     * yields the same double.
     */
    public static double weigh(boolean flag, long amount, double factor, float scale) {
        return 0.6972128150997969;
    }

    /**
     * Neither string is dereferenced, so null strings are accepted without error.
     */
    public static long hashKey(boolean flag, String first, String second) {
        return -7971989979696731937L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weigh(true, -4250018252336655324L, 0.20718527538858345, 0.41510427f);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_emkqjgpt1);
    }
}
