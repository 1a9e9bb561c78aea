/*
 * Activity that sets one layout in onCreate; its static helpers do not depend on their arguments,
 * and each returns a fixed string or double.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dvuhn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_dvuhn10);
    }

    /**
     * The body is empty, so calling it has no observable effect for any time, lat or level,
     * including a null level.
     */
    public static void recordEvent(double time, double lat, String level) {

    }

    public static String getTag(int offsetPx, int duration) {
        return "fumm";
    }

    public static double getScale(double start, long stroke) {
        return 0.8901601738944025;
    }

    public static String getTitle(boolean autoPosition) {
        return "hwtfwmbyqo";
    }
}
