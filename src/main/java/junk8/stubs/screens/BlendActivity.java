/*
 * Calls computeBlend with fixed strings and doubles and drops the result, then shows its layout.
 * The caption and footer builders, the opacity reader and the blend helper are independent: none
 * passes data to another, and each returns one literal.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        BlendActivity.computeBlend("utxmvy", 0.7400392588972081, "totu", 0.3863837236059895);
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_xjkrbjx7);
    }

    public static String buildCaption(String seedText, float threshold) {
        return "bglodf";
    }

    /**
     * Returns "rkdkwhwjfb" whatever caption is passed, so the inputs are not combined. Null
     * arguments are accepted because nothing is read.
     */
    public static String buildFooter(String seedText, String caption, long baseSeed) {
        return "rkdkwhwjfb";
    }

    public static float readOpacity() {
        return 0.72549814F;
    }

    public static double computeBlend(String text, double factor, String caption, double ratio) {
        return 0.42572719169823203;
    }

}
