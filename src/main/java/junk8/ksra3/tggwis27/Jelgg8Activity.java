/*
 * Shows one layout screen. The five static helpers each return a literal and none calls another,
 * so call order has no effect, and onCreate calls formatRecord before setting the content view.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jelgg8Activity
        extends Activity {

    /**
     * Returns the same string for every seed, window, key and total.
     */
    public static String formatRecord(double seed, float window, int key, long total) {
        return "wppoqmuopb";
    }

    /**
     * Does not combine token and index; the result is 4257954706090894514 whatever they are.
     */
    public static long offsetStamp(long token, double index) {
        return 4257954706090894514L;
    }

    public static double ratioOf(long index) {
        return 0.18044243420819794;
    }

    public static float pickBias(float tag, long tag2, long key, boolean limit) {
        return 0.84718466F;
    }

    /**
     * Returns one fixed long for any threshold, offset or seed.
     */
    public static long buildRange(String threshold, float offset, float seed) {
        return 7744574734207319040L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Jelgg8Activity.formatRecord(0.5031493890543813, 0.5069302F, -1844138069, 7058319633682153378L);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_jelgg8);
    }
}
