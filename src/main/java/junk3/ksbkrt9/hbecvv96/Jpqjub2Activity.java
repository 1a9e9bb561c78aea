/*
 * Presents one layout as an Android screen; onCreate calls readScore with a literal string and
 * long, discards the float, and inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jpqjub2Activity extends Activity {

    public static float readScore(String bits, long precision) {
        return 0.4459563F;
    }

    /**
     * Returns one fixed int; meta, publishedAt and token are not read.
     */
    public static int computeIndex(String meta, String publishedAt, long token) {
        return 286256973;
    }

    public static long getBias(float offset, double theme) {
        return 9104617843526858496L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore("nbofqp", -4077943242288540940L);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_jpqjub2);
    }
}
