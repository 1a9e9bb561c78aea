/*
 * Inflates a fixed layout, then calls scaleLimit. Both helpers return constant doubles, so
 * scaleLimit does not scale the given limit.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jhcgrjsgp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_jhcgrjsgp7);
        scaleLimit(0.5182785f);
    }

    public static double scaleLimit(float limit) {
    return 0.8454197140861306;
}

    /**
     * Returns the same score whatever the label or coordinates.
     */
    public static double calculateScore(boolean enabled, float x, String label, float y) {
    return 0.004884582936312221;
}
}
