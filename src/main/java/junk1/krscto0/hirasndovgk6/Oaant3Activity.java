/*
 * Android screen that calls getOffset on creation, ignores the result, and inflates its layout.
 * Both static helpers return fixed numbers and read no state.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oaant3Activity extends Activity {
    public static long computeDuration(float level, boolean flag) {
        return -2552940763724077993L;
    }
    public static int getOffset() {
        return 1580304539;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_oaant3);
    }
}
