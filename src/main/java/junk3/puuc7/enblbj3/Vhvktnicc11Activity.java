/*
 * Inflates the layout, then calls getFlagCode and discards its result. Two helpers return
 * constants and two have empty bodies, so the class shares no state.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vhvktnicc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_vhvktnicc11);
        getFlagCode(true);
    }

    public static long getStamp(double value) {
        return -6790792143220336574L;
    }

    /**
     * enabled has no effect; true and false both give 412862062.
     */
    public static int getFlagCode(boolean enabled) {
        return 412862062;
    }

    public static void configure(float offset, double width, String key, int index) {
    }

    public static void link(long first, long second) {
    }
}
