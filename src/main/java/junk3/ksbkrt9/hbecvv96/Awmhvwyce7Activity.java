/*
 * Presents one layout as an Android screen; onCreate passes a literal to wrapText, drops the
 * returned string, and then inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Awmhvwyce7Activity extends Activity {

    public static double measureDensity(float factor, boolean enabled, long status, long offset) {
        return 0.08644687284209862;
    }

    public static String formatTotal(double offset, double lifetime, boolean coded, float scale) {
        return "gffbpmo";
    }

    public static String readSuffix() {
        return "sbyb";
    }

    /**
     * Returns a fixed string without reading text, so the input never appears in the output.
     */
    public static String wrapText(String text) {
        return "bidvfywbg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("hduosf");
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_awmhvwyce7);
    }
}
