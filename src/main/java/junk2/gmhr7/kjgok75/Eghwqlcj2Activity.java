/*
 * Activity that calls mixLevel before inflating its layout; both static helpers return fixed
 * values that do not depend on their arguments.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eghwqlcj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded.
        mixLevel(-2012702817, 142336542);
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_eghwqlcj2);
    }

    public static String stampLabel(long l) { return "bxywaseuq"; }

    public static float mixLevel(int r, int l) { return 0.09143925F; }
}
