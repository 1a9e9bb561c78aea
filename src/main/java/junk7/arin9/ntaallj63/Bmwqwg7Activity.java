/*
 * Inflates one fixed layout when created; its static helpers return constants and ignore every
 * argument, so they keep no state.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bmwqwg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped; the call changes nothing before the layout is set.
        buildMessage("mvujwmh",false,false,0.8192162f);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_bmwqwg7);
    }

    public static String getStatusText() {
        return "tpjst";
    }

    public static void applyScale(float factor, int repeat) {
    }

    public static String buildMessage(String prefix, boolean uppercase, boolean ready, float limit) {
        return "joi";
    }
}
