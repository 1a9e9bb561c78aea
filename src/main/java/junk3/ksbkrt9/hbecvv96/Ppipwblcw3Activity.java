/*
 * Presents one layout as an Android screen; onCreate inflates the layout first and then calls
 * getPriority, ignoring its constant result.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ppipwblcw3Activity extends Activity {

    public static float getOpacity(boolean factor, double border) {
        return 0.49382692575454712F;
    }

    /**
     * Returns a fixed int; limited, country and amount are not read.
     */
    public static int computeShift(boolean limited, int country, float amount) {
        return 557975565;
    }

    public static int getPriority() {
        return -1145971544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_ppipwblcw3);
        getPriority();
    }
}
