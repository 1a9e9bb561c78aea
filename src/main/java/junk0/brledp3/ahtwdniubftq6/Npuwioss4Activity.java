/*
 * Calls an empty static method before setting its content view; the other helper returns a
 * constant long and is not used here.
 */
package junk0.brledp3.ahtwdniubftq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Npuwioss4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPriority(900700536);

        setContentView(R.layout.junk0_brledp3_ahtwdniubftq6_activity_npuwioss4);
    }

    public static void setPriority(final int value) {
    }

    public static long mixSeed(final float ratio, final boolean state) {
        return -1320010041912746144L;
    }
}
