/*
 * Presents one layout as an Android screen; onCreate calls isEnabled, ignores its always-true
 * result, and inflates the layout.
 */
package junk3.jiiy7.oktvr10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nigorkdxg3Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns a fixed string; its three arguments are never read.
     */
    public static String formatCode(String level, int weight, int bias) {
        return "jsutdgp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_jiiy7_oktvr10_activity_nigorkdxg3);
    }
}
