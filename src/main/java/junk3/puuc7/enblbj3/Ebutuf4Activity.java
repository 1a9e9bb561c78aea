/*
 * Displays one layout after a call to computeOffset whose fixed result is ignored; the class keeps
 * no state.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ebutuf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(91296054, 0.0066085795049077856, false);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_ebutuf4);
    }

    /**
     * Returns -650976312 for every input, so clamp and ratio have no effect on the result.
     */
    public static int computeOffset(int original, double ratio, boolean clamp) {
        return -650976312;
    }
}
