/*
 * Inflates the layout and then calls calcFactor, whose constant result is discarded.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yonjbjd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_yonjbjd0);
        calcFactor("ywe", 0.8160752002891875, -1317009713, 0.38423395f);
    }

    /**
     * None of salt, bias, level or scale is read; every call returns the same double.
     */
    public static double calcFactor(String salt, double bias, int level, float scale) {
        return 0.3706737621578823;
    }
}
