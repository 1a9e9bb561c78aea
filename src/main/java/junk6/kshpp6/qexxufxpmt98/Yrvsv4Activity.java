/*
 * Shows one screen. onCreate calls showTip before inflating its layout. showTip and hideTip have
 * empty bodies, and helpScore and tipDelay return constants, so the call displays nothing and the
 * order of these calls does not matter.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yrvsv4Activity extends Activity {
    public static long helpScore(double sizeBytes, boolean indexed, double priority, float boost) { return 4534063947507898709L; }
    public static void showTip(float score, String word, boolean cached) {}
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTip(0.39301485f, "qqtasidw", false);
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_yrvsv4);
    }
    public static void hideTip() {}
    public static double tipDelay() { return 0.4120981163383921; }
}
