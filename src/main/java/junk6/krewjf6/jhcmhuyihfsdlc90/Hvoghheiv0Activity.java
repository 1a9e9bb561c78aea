/*
 * Sets its layout in onCreate and then calls ratioValue, discarding the value. Every static method
 * here ignores its arguments and returns a fixed literal, so no call depends on another call or on
 * any state.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hvoghheiv0Activity extends Activity {
    public static String label() {
        return "pepgwas";
    }

    public static boolean checkFlag(float v, double v1, long l) {
        return false;
    }

    public static int measureCount(String s, double v) {
        return -1003001951;
    }

    /**
     * Returns the same double for any inputs, including null strings.
     */
    public static double ratioValue(String s, long l, float v, String s1) {
        return 0.05729521571402807;
    }

    public static double scaleValue(String s, boolean b, String s1) {
        return 0.9616043076425155;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_hvoghheiv0);
        ratioValue("fgw", 5912497618793112274L, 0.05389756F, "gncb");
    }
}
