/*
 * Android screen that calls averageScore once during creation, ignores the score, and then sets
 * its layout. The helpers either return constants or do nothing.
 */
package junk1.oc5.qyfqdbg47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bqlgeprma0Activity extends Activity {
    /**
     * Empty body, so nothing is recorded.
     */
    public static void recordTime(long delay, int count, float level) {
    }
    public static float blendColor(float first, float second, long delay) {
        return 0.11667156F;
    }
    public static double averageScore(double ratio, float level, boolean flag) {
        return 0.19341212122151086;
    }
    /**
     * The text is not inspected; the count returned is the same negative constant for any input.
     */
    public static int countItems(String text) {
        return -348062932;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageScore(0.004313103481175862, 0.8103643F, true);
        setContentView(R.layout.junk1_oc5_qyfqdbg47_activity_bqlgeprma0);
    }
}
