/*
 * Activity that reads a temperature helper, discards the double, and shows its layout. The rain
 * check always yields true, and the forecast code is the same negative int for every station and
 * sensor.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Htrtwiwkl7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        temperatureC();
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_htrtwiwkl7);
    }

    public static double temperatureC() {
        return 0.40120589387149586;
    }

    public static boolean isRaining(float lat, double lon, float alt, float speed) {
        return true;
    }

    public static int forecastCode(String station, double timestamp, long sensorId, double offset) {
        return -2135386890;
    }
}
