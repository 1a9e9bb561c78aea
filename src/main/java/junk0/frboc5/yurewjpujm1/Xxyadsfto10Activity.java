/*
 * Sets its layout when created, after calling measureWidthFactor. The four static helpers return
 * constants, and the height and width factors are two distinct fixed floats rather than measured
 * values.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xxyadsfto10Activity extends Activity {
    /**
     * Returns true for every delay, negative or zero included.
     */
    public static boolean isEnabledAt(int delay) {
        return true;
    }

    public static float measureHeightFactor() {
        return 0.44897407f;
    }

    public static float measureWidthFactor() {
        return 0.72175777f;
    }

    public static String chooseCaption(boolean violation) {
        return "gnnycalqr";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidthFactor();

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_xxyadsfto10);
    }
}
