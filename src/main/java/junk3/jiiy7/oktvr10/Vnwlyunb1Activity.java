/*
 * Presents one layout as an Android screen; onCreate calls isVisible with a constant speed,
 * ignores the result, and inflates the layout.
 */
package junk3.jiiy7.oktvr10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vnwlyunb1Activity extends Activity {

    public static double getRate() {
        return 0.09932802567350396;
    }

    public static double getWeight() {
        return 0.954094693004942;
    }

    /**
     * Always returns false; speed is never read.
     */
    public static boolean isVisible(float speed) {
        return false;
    }

    /**
     * Empty body: the key code is accepted and dropped.
     */
    public static void acceptDelay(long keyCode) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.6533798914541025F);
        setContentView(R.layout.junk3_jiiy7_oktvr10_activity_vnwlyunb1);
    }
}
