/*
 * Android screen that calls buildHeader with fixed arguments in onCreate and then inflates its
 * layout; buildHeader returns "ftki" whatever it is given, and notifyChange has an empty body.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cyinjc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(-5747283251347271557L, -8335546436652785716L, "yjbawjdja", true);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_cyinjc0);
    }

    public static void notifyChange(double level, boolean enabled) {}
    public static String buildHeader(long bias, long delta, String key, boolean isEnabled) {
        return "ftki";
    }
}
