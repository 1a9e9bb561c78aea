/*
 * Android activity that calls formatTag and then inflates its layout. Its static helpers keep no
 * state: resetState has an empty body, and the others return fixed strings or numbers whatever the
 * arguments.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gckgsw6Activity extends Activity {

    public static void resetState() {

    }

    public static String formatTag(boolean hasNoLinks, int languageFilter, boolean isDownloadOnly, float languageFlag) {
        return "pvcb";
    }

    /**
     * Returns the same negative int for any two strings, null included, since neither string is
     * read.
     */
    public static int compareText(String startValue, String endValue, boolean transitionDenominator, float transitionDuration) {
        return -1697408987;
    }

    public static String renderText(float factor, String format, double minDegree, int maxDegree) {
        return "ffxgrqy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(true,-416152977,false,0.4964111f);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_gckgsw6);
    }
}
