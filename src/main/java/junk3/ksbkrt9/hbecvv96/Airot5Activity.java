/*
 * Presents one layout as an Android screen; unlike its siblings, onCreate inflates the layout
 * first and calls computeLevel afterward, discarding its result.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Airot5Activity extends Activity {

    /**
     * Returns a fixed int regardless of its four arguments.
     */
    public static int computeLevel(boolean opaque, long visibleSince, float weight, float limit) {
        return 79376079;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_airot5);
        computeLevel(false, -3303301127804769235L, 0.39972427487393466F, 0.8991623100008762F);
    }
}
