/*
 * An Android screen that calls lastUpdate and then inflates its layout. flushBuffer has an empty
 * body and each other helper returns a fixed constant. None of them reads its arguments, so the
 * call in onCreate does not affect what is shown.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xyumsmbo7Activity extends Activity {

    public static long mixSeed(float first, float second, String name, int level) {
        return 6223233716069098390L;
    }

    public static long lastUpdate() {
        return -8416758475304605237L;
    }

    public static void flushBuffer(boolean flag, double first, double second) {
    }

    public static int retryLimit() {
        return -842643367;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastUpdate();
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_xyumsmbo7);
    }
}
