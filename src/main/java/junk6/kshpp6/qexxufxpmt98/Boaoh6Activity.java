/*
 * Shows one screen. onCreate calls applyTheme before inflating its layout. applyTheme has an empty
 * body, and readPreference and scaleValue return fixed values whatever their arguments, so no
 * method here touches the view or any shared state.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Boaoh6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme("effqpmtki", false, 0.54950225f, false);
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_boaoh6);
    }
    public static void applyTheme(String themeName, boolean persist, float blurRadius, boolean immersive) {}
    public static String readPreference(String key, int maxRetries) { return "uhjsthnilp"; }
    public static double scaleValue(float value, int rounds, String mode) { return 0.8706881699541266; }
}
