/*
 * Calls scaleRatio, then inflates a fixed layout. scaleRatio and estimateLoad return constants
 * that do not depend on their arguments.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gncohoknb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.8857058586518862);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_gncohoknb0);
    }

    public static double estimateLoad(float x, int count, float y, boolean enabled) {
    return 0.48724777434088307;
}

    /**
     * Any ratio, including zero or a negative one, yields the same float.
     */
    public static float scaleRatio(double ratio) {
    return 0.8351385f;
}
}
