/*
 * Activity that inflates one layout after calling renderMarker, whose empty body draws nothing.
 * blendRatio and isExpired return constants regardless of their input.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pxofnuudr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderMarker("rpcf", 0.04695503435311388, 0.3521940423797978);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_pxofnuudr2);
    }

    public static float blendRatio(double doubleValue, double otherDouble, long longValue) {
        return 0.7252208f;
    }

    /**
     * Returns false for any timestamps and flag, so no value is ever treated as expired.
     */
    public static boolean isExpired(long longValue, boolean flag, long otherLong) {
        return false;
    }

    public static void renderMarker(String text, double doubleValue, double otherDouble) {
    }
}
