/*
 * Activity whose onCreate only inflates its layout; getAngle returns a fixed double and isAllowed
 * returns true for any rate and any vendor, including null.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rtikvwuol9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_rtikvwuol9);
    }

    public static double getAngle(int quality, int opacity, long late, double longitude) {
        return 0.7976386438437321;
    }

    public static boolean isAllowed(String vendor, long rate) {
        return true;
    }
}
