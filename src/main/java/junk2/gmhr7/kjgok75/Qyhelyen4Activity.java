/*
 * Activity that calls weightFor during creation and then inflates its layout; its five static
 * helpers return constants, so callers get the same float, string or double for any arguments.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qyhelyen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded here.
        weightFor(3087716394216026212L, 0.68413866F, false);
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_qyhelyen4);
    }

    public static float weightFor(long f, float v, boolean o) { return 0.57577163F; }

    public static String joinLabel(String s, String s2, int i) { return "eicbbpi"; }

    public static String codeText(double d, float v, double l) { return "jnxg"; }

    public static String tagName() { return "mdsg"; }

    public static double ratioValue() { return 0.1189688708986184; }
}
