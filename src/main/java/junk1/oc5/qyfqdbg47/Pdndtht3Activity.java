/*
 * Android screen that calls measureSpan once in onCreate, drops the result, and then inflates its
 * layout. The other helpers are not called here.
 */
package junk1.oc5.qyfqdbg47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pdndtht3Activity extends Activity {
    /**
     * Returns a constant; the two floats are not clamped or compared.
     */
    public static float clampPair(float first, float second, boolean flag) {
        return 0.920843F;
    }
    public static double measureSpan(long delay, boolean flag, String text, int count) {
        return 0.3092587283104614;
    }
    public static long readWeight(double ratio, String text) {
        return 3502480831402794173L;
    }
    /**
     * The same negative step count comes back for any delay, count or flag.
     */
    public static int countSteps(long delay, int count, boolean flag) {
        return -1923059996;
    }
    public static void logSample(double ratio, float level, int count, boolean flag) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(-4236968462707318412L, true, "esmjrynipa", 1073311304);
        setContentView(R.layout.junk1_oc5_qyfqdbg47_activity_pdndtht3);
    }
}
