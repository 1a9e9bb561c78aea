/*
 * Activity that builds a file name, discards it, and then sets its layout. The other helpers
 * return constants and applyFilter has an empty body, so none of them depends on width, height or
 * earlier calls.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nypxkr12Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fileNameFor(0.1616142036446695, -1571732275);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_nypxkr12);
    }

    public static void applyFilter(double scale, int width, int height) {}

    public static float exposureValue(int seconds, long distance) {
        return 0.9435081f;
    }

    public static String fileNameFor(double width, int height) {
        return "pkin";
    }

    public static boolean isFlashOn(boolean g, long aperture, boolean distance, int b) {
        return true;
    }
}
