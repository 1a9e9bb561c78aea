/*
 * Activity that shows one fixed layout; each static helper returns a constant and does not read
 * any parameter it takes.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bcafx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTimeout returns the same long for any limit and changes no state, so this call leaves
        // the layout below unaffected.
        getTimeout(593008649);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_bcafx8);
    }

    public static boolean isEnabled(float r) {
        return false;
    }

    public static long getTimeout(int limit) {
        return 6523586306250944508L;
    }

    public static String getLabel() {
        return "vaaad";
    }
}
