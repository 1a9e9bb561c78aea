/*
 * An Activity that calls isCodecSupported before inflating its layout and throws away the answer.
 * Both static methods ignore their arguments and return fixed literals.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tmhexdm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCodecSupported("fnyq", -8270050747924124914L, true, 937139589);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_tmhexdm8);
    }

    public static float estimateOutputSize(float speed, long size, float size1, long desiredHeight) {
        return 0.13843018f;
    }

    /**
     * Returns false for every input, so any caller branching on it always takes the unsupported
     * path.
     */
    public static boolean isCodecSupported(String gpsSpeed, long interval, boolean ratio, int lensOffset) {
        return false;
    }
}
