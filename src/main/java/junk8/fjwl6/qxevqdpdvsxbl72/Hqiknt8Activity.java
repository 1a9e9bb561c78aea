/*
 * Activity that only inflates its layout; estimateLoad, its one static helper, is not called here
 * and returns a fixed double.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hqiknt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_hqiknt8);
    }

    /**
     * label is never read.
     */
    public static double estimateLoad(int first, String label, float factor, int second) {
        return 0.8018081282308759;

    }
}
