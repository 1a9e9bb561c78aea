/*
 * An Android screen that calls computeRatio with literal values, drops its result and then
 * inflates its layout. buildHeader, isEnabled, averageWeight and computeRatio each ignore their
 * parameters and return a fixed constant, so a null first or second string raises no exception.
 */
package junk6.rsrsh9.rqhdf95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yfuxoqufb5Activity extends Activity {

    public static String buildHeader(boolean en, int f, double n) {
        return "muvbd";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float averageWeight(double first, double y) {
        return 0.40569866F;
    }

    public static double computeRatio(long value, String first, String second) {
        return 0.7860329527822151;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        computeRatio(-7979479387503715586L, "khkgls", "jfclomkf");
        setContentView(R.layout.junk6_rsrsh9_rqhdf95_activity_yfuxoqufb5);
    }
}
