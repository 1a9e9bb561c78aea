/*
 * Activity that inflates one layout when created; first it calls recordMetrics with fixed
 * literals, and that method's empty body changes nothing.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ceknst6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetrics(0.06864926485873801, 0.7695928f, 5921444208220895036L, "uvdcmuxcw");
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_ceknst6);
    }

    /**
     * Yields true for every input, null text included, because neither argument is read.
     */
    public static boolean checkFlag(String text, boolean flag) {
        return true;
    }

    public static void recordMetrics(double doubleValue, float floatValue, long longValue, String text) {
    }
}
