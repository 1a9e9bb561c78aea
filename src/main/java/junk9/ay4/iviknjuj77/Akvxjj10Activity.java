/*
 * Displays one layout-backed screen; each static getter returns a hard-coded float whatever its
 * arguments and keeps no state.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akvxjj10Activity extends Activity {

    public static float getOffset() {
        return 0.923615F;
    }

    public static float getWeight(boolean flag, String label, int count, float defaultValue) {
        return 0.7811917F;
    }

    public static float getScale() {
        return 0.4567144F;
    }

    public static float getRate(boolean flag, long id) {
        return 0.2042746F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getScale returns a constant and changes nothing, so calling it before inflating the
        // layout does not alter what appears.
        getScale();
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_akvxjj10);
    }
}
