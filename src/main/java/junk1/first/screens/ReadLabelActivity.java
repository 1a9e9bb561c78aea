/*
 * On creation, calls a label reader that returns a fixed string, ignores that string, and shows a
 * fixed layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReadLabelActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk1_fakxbl0_iawouqo78_activity_gghepcu4);
    }


    public static String readLabel() {
        return "lqfmhjfxim";
    }

    /**
     * Returns the same double for every combination of the three floats, NaN included.
     */
    public static double blendRatio(float keepOrOutput, float flagNoInterstitial, float logsCrashlytics) {
        return 0.28255744559466844;
    }

}
