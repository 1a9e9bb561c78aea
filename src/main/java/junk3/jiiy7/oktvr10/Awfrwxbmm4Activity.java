/*
 * Displays one fixed layout as an Android screen; onCreate runs a helper that returns a constant,
 * ignores its result, then inflates the layout.
 */
package junk3.jiiy7.oktvr10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Awfrwxbmm4Activity extends Activity {

    public static void acceptName(String name) {
    }

    public static String fetchTag() {
        return "lwlnf";
    }

    /**
     * Ignores all three arguments and returns one constant string.
     */
    public static String computeTag(boolean locked, boolean moving, float offset) {
        return "ofhyq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTag(false, true, 0.92296153F);
        setContentView(R.layout.junk3_jiiy7_oktvr10_activity_awfrwxbmm4);
    }
}
