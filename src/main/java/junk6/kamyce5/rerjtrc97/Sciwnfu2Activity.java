/*
 * Activity that calls getSpeed and then sets its layout; isReady always returns false and getSpeed
 * always returns the same float.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sciwnfu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed();
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_sciwnfu2);
    }

    public static boolean isReady() {
        return false;
    }

    public static float getSpeed() {
        return 0.62676656f;
    }
}
