/*
 * An Android screen that calls countSteps and then inflates its layout. Every static helper
 * returns a fixed constant without reading its arguments. isValid and matchLabel always return
 * true and isArmed always returns false, so none of these checks can turn away any input.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fpqeucgkh0Activity extends Activity {

    public static double weightFor(boolean flag, float weight) {
        return 0.7937617792832283;
    }

    public static int countSteps(boolean flag, float weight, boolean flag2, long stamp) {
        return -145018552;
    }

    public static boolean isValid(float weight, double amount, float second, String name) {
        return true;
    }

    public static boolean matchLabel(int level, String name, String label, long stamp) {
        return true;
    }

    public static boolean isArmed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(true, 0.9388773f, false, 691591330580995516L);
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_fpqeucgkh0);
    }
}
