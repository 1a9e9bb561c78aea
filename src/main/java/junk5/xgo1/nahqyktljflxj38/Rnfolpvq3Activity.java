/*
 * An Android screen that calls resetMeter, whose body is empty, before inflating its layout.
 * maxSlots returns a fixed negative int, and onCreate does not call it.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rnfolpvq3Activity extends Activity {

    public static int maxSlots() {
        return -1801873800;
    }

    public static void resetMeter(double amount, int level, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetMeter(0.15402070737082574, 620515508, false);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_rnfolpvq3);
    }
}
