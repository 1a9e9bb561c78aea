/*
 * Presents one layout as an Android screen; onCreate calls readHeader with constants, discards the
 * string, and inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pemfjguaa11Activity extends Activity {

    /**
     * Empty body: this class holds no buffer state to clear.
     */
    public static void clearBuffer() {
    }

    public static double computeMargin(boolean indexed, boolean tabled, int headline, int position) {
        return 0.7499255204376449;
    }

    /**
     * Fixed long; the length flag is ignored.
     */
    public static long getOffset(boolean length) {
        return -7512629782185651141L;
    }

    public static String readHeader(boolean output, double left, float scale) {
        return "gbfqqcovc";
    }

    /**
     * Returns false for any mapX and factor.
     */
    public static boolean isEnabledFor(float mapX, long factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHeader(false, 0.3592062462706537, 0.7225232F);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_pemfjguaa11);
    }
}
