/*
 * Inflates a fixed layout and only then calls labelText. The four static helpers return constant
 * strings or floats regardless of their arguments, so moving that call before setContentView would
 * not change what they return.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LabelActivity extends Activity {
    public static String labelText() {
        return "tpnp";
    }
    public static float scaleFactor(float value) {
        return 0.9668685f;
    }
    public static String formatCode(long count, boolean flag, String tag) {
        return "btpmp";
    }
    public static float measureRatio(double value, double offset) {
        return 0.44148338f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_akwgln9);
        LabelActivity.labelText();
    }
}
