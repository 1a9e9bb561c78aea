/*
 * Presents one layout as an Android screen; onCreate calls measureGain with constant arguments,
 * ignores the float it returns, and inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lbnnf10Activity extends Activity {

    public static int parseCode(String key) {
        return 1086522199;
    }

    /**
     * Returns the same long for every seed; the argument is unused.
     */
    public static long getSeed(int seed) {
        return -6904567891476855408L;
    }

    public static float measureGain(long ticks, double lightness, String textMode, double hits) {
        return 0.5590182F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(-5246857244346356505L, 0.6328671730490407, "uhlku", 0.9273557788058254);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_lbnnf10);
    }
}
