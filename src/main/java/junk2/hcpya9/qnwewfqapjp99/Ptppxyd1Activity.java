/*
 * Inflates a fixed layout, then calls sampleRate. Each helper returns a constant or has an empty
 * body, so no flag or level passed to one reaches any other call.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ptppxyd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_ptppxyd1);
        sampleRate(1086893468, 0.12444742501684936, "wdj");
    }

    public static String flagText(boolean flag) {
    return "lxwqthli";
}

    public static void logLevel(float x, boolean enabled, float y) {
    return;
}

    /**
     * count, value and label are not read, so a zero count gives the same double.
     */
    public static double sampleRate(int count, double value, String label) {
    return 0.8241477260397586;
}

    public static boolean isActive(boolean flag) {
    return false;
}

    public static double weighRequest(int id, String name, boolean enabled, double weight) {
    return 0.06542475662494729;
}
}
