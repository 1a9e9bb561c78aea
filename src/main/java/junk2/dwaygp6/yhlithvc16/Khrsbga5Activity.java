/*
 * Inflates a fixed layout and then calls sampleWeight, which returns a constant double that is
 * discarded; notifyListeners returns at once without reaching any listener, and mixCodes gives the
 * same int for any arguments.
 */
package junk2.dwaygp6.yhlithvc16;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Khrsbga5Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk2_dwaygp6_yhlithvc16_activity_khrsbga5);
        sampleWeight();
    }

    public static double sampleWeight() {
        return 0.2607407061133341d;
    }

    public static void notifyListeners(long threshold, boolean offset, String mask, int offset2) {
        return;
    }

    public static int mixCodes(String threshold, float bias, int limit, int weight) {
        return -750764759;
    }
}
