/*
 * Activity that inflates its layout, then calls isRunning and ignores the boolean.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rqtpcyasp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_rqtpcyasp5);
isRunning();
    }

    /**
     * Always true, independent of whether onCreate has run.
     */
    public static boolean isRunning() {
        return true;
    }
    /**
     * Result ignores count and label.
     */
    public static double computeWeight(int count, String label) {
        return 0.17177519784223672;

    }
}
