/*
 * Activity that formats a coordinate pair, ignores the string, and then sets its layout. Its four
 * static helpers return literals and hold no state.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Detffyu4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The latitude and longitude passed here do not affect the string that comes back.
        formatCoordinates(0.8345111306829427, 0.6266223299667536);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_detffyu4);
    }

    public static float distanceScore(String provider, int strength, float primary, float secondary) {
        return 0.52916014f;
    }

    public static int mapZoom() {
        return 1453661982;
    }

    public static String formatCoordinates(double latitude, double longitude) {
        return "awkxo";
    }

    public static String routeLabel(int profile, long startTime) {
        return "eetfxfjws";
    }
}
