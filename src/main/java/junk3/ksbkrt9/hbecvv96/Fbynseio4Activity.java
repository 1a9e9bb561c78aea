/*
 * Presents one layout as an Android screen; onCreate reads getAlpha, discards the value, and
 * inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fbynseio4Activity extends Activity {

    /**
     * Returns one fixed string; key is never read.
     */
    public static String transformKey(String key) {
        return "awkuxqlciu";
    }

    public static float getAlpha() {
        return 0.8155627F;
    }

    /**
     * Always returns false; nothing in this class calls it.
     */
    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_fbynseio4);
    }
}
