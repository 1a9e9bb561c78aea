/*
 * Checks a threshold before setting its layout. The check returns false for any float, including
 * NaN, and its result does not gate the layout.
 */
package junk4.klk9.kkwpvfjurqjb13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qhjauvis1Activity extends Activity {
    public static boolean isThresholdReached(float value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdReached(0.9061711f);
        setContentView(R.layout.junk4_klk9_kkwpvfjurqjb13_activity_qhjauvis1);
    }
}
