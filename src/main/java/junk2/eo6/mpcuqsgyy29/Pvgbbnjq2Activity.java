/*
 * Inflates a fixed layout. The static helpers beside it are not called here, and each returns a
 * constant regardless of input.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pvgbbnjq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_pvgbbnjq2);
    }

    /**
     * Returns false for every id, token and weight.
     */
    public static boolean verifyToken(long id, String token, double weight) {
    return false;
}

    public static float adjustLevel(double value, float level) {
    return 0.4433607f;
}

    public static int computeCode(float x, double value, long seed, float y) {
    return -1814765579;
}
}
