/*
 * Inflates a fixed layout and does no other work in onCreate; the static helpers are not called
 * here and return constants, so isInRange yields true and isSupported false for any input.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Qbxvo4Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_qbxvo4);
    }

    public static boolean isInRange(float threshold, int value, float min) {
        return true;
    }

    public static String getTag() {
        return "sunpcwt";
    }

    public static boolean isSupported(String tag, int version) {
        return false;
    }
}
