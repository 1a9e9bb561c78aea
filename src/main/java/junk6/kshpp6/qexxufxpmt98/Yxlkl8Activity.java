/*
 * Shows one screen. onCreate inflates the layout first and then calls showVersion. showVersion has
 * an empty body, and buildNumber and licenseCode return constants, so swapping that order would
 * change nothing.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yxlkl8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_yxlkl8);
        showVersion("ombdpagyip", 0.30384248f);
    }
    public static void showVersion(String label, float scale) {}
    public static long buildNumber() { return -3259113505354768332L; }
    public static int licenseCode(boolean paid) { return 489086369; }
}
