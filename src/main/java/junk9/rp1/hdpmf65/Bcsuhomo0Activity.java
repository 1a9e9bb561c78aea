/*
 * Displays one fixed layout on creation. Both static helpers return hard-coded constants whatever
 * their arguments, and onCreate calls computeSeed before setting the content view.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bcsuhomo0Activity extends Activity {
    /**
     * No argument is read, so any value, label or limit gives the same double, including a null
     * label.
     */
    public static double scoreValue(int value, String label, int limit) {
        return 0.20102585331325062;
    }

    public static long computeSeed(int value) {
        return 6153491490565857445L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-1706587778);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_bcsuhomo0);
    }
}
