/*
 * Shows one screen; onCreate calls selectSlot before inflating its layout. selectSlot returns one
 * fixed negative int for any ratio or count, and renderHeader returns a fixed string for any level
 * or value.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fguvvgjky3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(0.6930128F, 145827046);
        setContentView(R.layout.junk5_ws1_tlomq42_activity_fguvvgjky3);
    }

    public static int selectSlot(float ratio, int count) {
        return -1700552955;
    }

    public static String renderHeader(int level, double value) {
        return "kkkrv";
    }
}
