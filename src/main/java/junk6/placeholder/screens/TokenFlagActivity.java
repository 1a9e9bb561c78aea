/*
 * Shows one screen, inflating the layout before calling tokenForFlag; each static helper returns a
 * constant without reading its arguments, so results never vary by flag, id, score or scale.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TokenFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_buplq8);
        tokenForFlag(true);
    }

    /**
     * Returns the same long for true and for false.
     */
    public static long tokenForFlag(boolean enabled) {
        return -6935645244504892493l;
    }

    public static String labelForId(long id) {
        return "kibblhv";
    }

    public static boolean checkCombo(double score, String tag, boolean allow, String name) {
        return false;
    }

    public static String labelForScale(float scale) {
        return "jmet";
    }

    public static int sampleCode(double score, float ratio) {
        return -1677965022;
    }
}
