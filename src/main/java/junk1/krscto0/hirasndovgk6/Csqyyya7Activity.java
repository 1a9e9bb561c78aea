/*
 * Android screen that calls a static check, ignores its answer, and then inflates its layout;
 * isEnabled always returns true and resetState has an empty body.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Csqyyya7Activity extends Activity {
    public static boolean isEnabled(float level, long delay) {
        return true;
    }
    public static void resetState() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.56279486F, -5268610222820104460L);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_csqyyya7);
    }
}
