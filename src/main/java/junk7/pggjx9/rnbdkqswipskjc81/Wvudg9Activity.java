/*
 * Shows a layout after calling computeShareScore, whose double is not kept. The score method and
 * buildShareText return fixed values that ignore every argument, so the share text is the same on
 * each call.
 */
package junk7.pggjx9.rnbdkqswipskjc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wvudg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareScore(-2415771457019075343L, -5483522953166443348L, 0.29812652f);
        setContentView(R.layout.junk7_pggjx9_rnbdkqswipskjc81_activity_wvudg9);
    }

    public static String buildShareText(float size, boolean timeout) {
        return "paprawnu";
    }

    public static double computeShareScore(long level, long pattern, float timeout) {
        return 0.2876063096814585d;
    }
}
