/*
 * Only inflates its layout resource, and onCreate calls none of the helpers. sendUpdate has an
 * empty body, and the getters return fixed values.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Odmylpv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_odmylpv4);
    }

    public static void sendUpdate(int code, String alt, float score) {

    }

    /**
     * Returns one small positive inset whatever invert, depth and priority are.
     */
    public static float getInset(boolean invert, int depth, int priority) {
        return 0.0014597774F;
    }

    public static long getLastSync() {
        return -4483098909765615973L;
    }

    public static double getSpeed() {
        return 0.9208496808473853;
    }
}
