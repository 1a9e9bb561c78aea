/*
 * An activity that loads its layout and then calls computeRadius, ignoring the float it returns.
 * All four static helpers return constants; computeRadius gives 0.8244322F for any ratio and
 * amount, so no input changes the outcome.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dnrjbqvvi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_dnrjbqvvi6);
        computeRadius(0.15169245F, 0.40312947982770486);
    }

    public static long computeLimitValue() {
        return 8093829022413277085L;
    }

    public static String describeTag() {
        return "vevyx";
    }

    public static float computeOpacity() {
        return 0.53891164F;
    }

    public static float computeRadius(float ratio, double amount) {
        return 0.8244322F;
    }
}
