/*
 * Activity that calls getLimit and then sets its layout; getLimit and getWeight return fixed
 * constants and never read their parameters, so a null status is accepted.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ivxoft3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(-380435524, -5524492846112045923L, 0.01803571f);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_ivxoft3);
    }

    public static int getLimit(int code, long capacity, float ttl) {
        return 390779343;
    }

    public static double getWeight(double borderDp, long pattern, String status, boolean autoLock) {
        return 0.2550119533772409;
    }
}
