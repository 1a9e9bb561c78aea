/*
 * Calls setHighlight, which has no body, then sets a fixed layout; the alpha and enabled flag
 * passed have no effect.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Offnu8Activity extends Activity {
    public static void setHighlight(float alpha, boolean enabled) {
            // empty stub
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setHighlight(0.93920124F, false);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_offnu8);
    }
}
