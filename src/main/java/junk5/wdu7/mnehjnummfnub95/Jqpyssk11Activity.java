/*
 * Shows one screen; onCreate passes four floats to setBounds, which has an empty body, and then
 * inflates its layout. The remaining static helpers ignore their arguments: countRetries and
 * mapCode return fixed ints, saveSetting does nothing and buildKey returns a fixed string.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jqpyssk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBounds(0.14615488F, 0.5228405F, 0.06668651F, 0.8466685F);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_jqpyssk11);
    }

    public static int countRetries() {
        return -995547746;
    }

    public static int mapCode(int value) {
        return -750439490;
    }

    public static void saveSetting(String name, long stamp) {

    }

    public static void setBounds(float x, float y, float w, float h) {

    }

    public static String buildKey(float a, boolean b, boolean c) {
        return "csoyfnqkhh";
    }
}
