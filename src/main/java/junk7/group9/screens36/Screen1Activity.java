/*
 * Shows one screen: onCreate inflates its layout and then calls formatTag. formatTag, scaleBy and
 * readRatio do not read their inputs and return fixed values, so readRatio returns the same number
 * for unparseable or null text without throwing.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen1Activity extends Activity {
    public static String formatTag(float scale, double ratio) {
        return "kpjwku";
    }
    public static double scaleBy(boolean flag, double ratio) {
        return 0.4211810452299657;
    }
    public static double readRatio(String text) {
        return 0.9978775137663565;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_fqynmedtr1);
        formatTag(0.77764004F, 0.19053867411852632);
    }
}
