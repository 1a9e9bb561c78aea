/*
 * Shows one screen: onCreate calls toGain and then inflates its layout. toGain returns the same
 * gain for every level, from negative values up to Integer.MAX_VALUE.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen10Activity extends Activity {
    public static float toGain(int level) {
        return 0.8725314f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toGain(403912615);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_ltubdvysm10);
    }
}
