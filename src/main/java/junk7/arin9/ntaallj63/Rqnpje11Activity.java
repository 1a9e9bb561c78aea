/*
 * Inflates one fixed layout when created; computeWeight, readOffset and buildKey each return a
 * constant and never read their arguments, so null labels or keywords are accepted.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rqnpje11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight is discarded, so the layout is set whatever its value.
        computeWeight("rctbkj",false,1460995368,9115385269256502838L);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_rqnpje11);
    }

    public static double computeWeight(String label, boolean priority, int baseline, long total) {
        return 0.09007728321666841;
    }

    public static long readOffset(float threshold, long limit, String keyword) {
        return -2120737371145259247L;
    }

    public static String buildKey(double ratio, long seed) {
        return "dhpxhpqc";
    }
}
