/*
 * Presents one layout as an Android screen; onCreate calls getCount and discards its constant
 * before inflating the layout.
 */
package junk3.jiiy7.oktvr10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vbvwwpxl5Activity extends Activity {

    public static int getCount() {
        return 1459658391;
    }

    public static long computeStamp(boolean second) {
        return -8888358776706661415L;
    }

    /**
     * Returns a fixed float without reading any argument, so a null dimensions string does no
     * harm.
     */
    public static float measureScale(int millis, double alpha, String dimensions, int path) {
        return 0.9420249F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk3_jiiy7_oktvr10_activity_vbvwwpxl5);
    }
}
