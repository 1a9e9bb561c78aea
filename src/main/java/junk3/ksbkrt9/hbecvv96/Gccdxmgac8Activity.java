/*
 * Presents one layout as an Android screen; onCreate calls computeSpan with constants, drops the
 * returned int, and inflates the layout.
 */
package junk3.ksbkrt9.hbecvv96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gccdxmgac8Activity extends Activity {

    public static int computeSpan(boolean textSpan, int grades, float span, float weight) {
        return -677672001;
    }

    /**
     * Returns true for every level, buffer and size, including a null buffer.
     */
    public static boolean isValid(int level, String buffer, int size) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(false, 920253631, 0.5148366F, 0.38665056F);
        setContentView(R.layout.junk3_ksbkrt9_hbecvv96_activity_gccdxmgac8);
    }
}
