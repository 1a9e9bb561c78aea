/*
 * Calls compute, which returns a fixed double without using its argument, then inflates the
 * activity's layout.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageFourActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageFourActivity.compute(0.4575740183091671);
        setContentView(R.layout.junk2_uqlkis6_hxepxfraqgpn2_activity_yncfe4);
    }
    /**
     * A NaN or infinite n1 gives the same result.
     */
    public static double compute (double n1) {
        return 0.29168562412411125;
    }
}
