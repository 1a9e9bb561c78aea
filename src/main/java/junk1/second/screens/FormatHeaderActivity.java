/*
 * Sets a fixed layout, then calls a header formatter whose returned string is not kept. Each
 * static method here ignores its parameters: two return constants and one does nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FormatHeaderActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gpvtqu3_igvgbfrvunm60_activity_aajpndvx0);
        formatHeader(1778055883, "xaufi", 0.89556175F);
    }


    /**
     * Returns the same string for any label, tag or count, so a null tag does not throw.
     */
    public static String formatHeader(int label, String tag, float count) {
        return "eaujb";
    }

    public static float scoreValue(String gainsList, boolean count, int week, int countReward) {
        return 0.174784F;
    }

    public static void showBanner(boolean maybeHandleRefreshToken, String event) {
    }

}
