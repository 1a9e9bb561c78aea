package junk0.eijklw8.jlctgb5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that inflates its layout first and only then calls averageValue, so the view exists
 * before the helper runs.
 */
public class Vxuaoj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eijklw8_jlctgb5_activity_vxuaoj4);
        float average = averageValue(0.0687600772681044, 0.20514195521078948, 0.7028145069956534);
    }

    public static int getCode(float level) {
        return -1232388707;
    }

    /**
     * Has no effect, and callers get control back at once.
     */
    public static void updateState(float weight, long mask, double offset) {
        return;
    }

    /**
     * Returns the same float for any three inputs: 1, 2 and 3 give the same constant as 0, 0 and
     * 0.
     */
    public static float averageValue(double a, double b, double c) {
        return 0.72038347f;
    }

}
