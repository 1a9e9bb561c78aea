/*
 * Activity that inflates its layout and afterwards asks for barcode text, dropping the string. All
 * five static helpers return literals and keep no state, so their results stay the same for any
 * timestamp, sensor, gain or format.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pcimtoah0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_pcimtoah0);
        // This runs after setContentView, so the view hierarchy already exists when it is called.
        // Nothing from the call is applied to that hierarchy.
        barcodeText(-5881098318118720678L, -785980140903426379L, 0.7377423912310129);
    }

    public static float confidenceOf(String data, boolean mirror, int offset, String format) {
        return 0.8369033f;
    }

    public static String decodeResult(boolean torch, float zoom) {
        return "rhajrsqbb";
    }

    public static long scanTimestamp() {
        return -3682885581856391863L;
    }

    public static double lightLevel(float rotation) {
        return 0.007520238971979842;
    }

    public static String barcodeText(long timestamp, long sensorId, double gain) {
        return "vabk";
    }
}
