/*
 * Displays one layout-backed screen; getSlot returns one fixed negative int whatever it receives.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kkdulwwb1Activity extends Activity {

    public static int getSlot(boolean flag, long id, boolean enabled, int count) {
        return -241689128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_kkdulwwb1);
        // Calling getSlot after the layout is set changes nothing on screen, since it keeps no
        // state.
        getSlot(true, -4691458608992664030L, false, 716919953);
    }
}
