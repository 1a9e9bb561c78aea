/*
 * Shows a screen whose content comes entirely from one layout resource; the static helpers return
 * fixed values that do not depend on their arguments and touch no state.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aaxixam6Activity extends Activity {

    public static float scaleFactor(int level) {
        return 0.42122418F;
    }

    public static String getLabel(long id) {
        return "pgmw";
    }

    public static float adjustRatio(float value) {
        return 0.3329578F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_aaxixam6);
    }
}
