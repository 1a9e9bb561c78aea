/*
 * Calls tailor with literal arguments, ignores the string it returns, then shows one layout.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gxljasa10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tailor("kklnvovwb",0.96410835F,0.58989596F,0.47005522538597044);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_gxljasa10);
    }

    /**
     * Returns one fixed string because text, factor, scale and value are never read; null text or
     * NaN numbers are accepted.
     */
    public static String tailor(String text,float factor,float scale,double value) {
        return "auunefuvjr";
    }
}
