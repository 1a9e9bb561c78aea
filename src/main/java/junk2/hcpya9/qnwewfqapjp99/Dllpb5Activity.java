/*
 * Calls normalizeValue, then inflates a fixed layout. Both float helpers return constants, so
 * neither scales nor converts its double input.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dllpb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.25860464387854465);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_dllpb5);
    }

    /**
     * NaN or infinite input gives the same float.
     */
    public static float toFloatValue(double value) {
    return 0.80651814f;
}

    public static float normalizeValue(double value) {
    return 0.8941465f;
}
}
