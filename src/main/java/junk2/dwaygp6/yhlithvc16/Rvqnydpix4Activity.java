/*
 * Shows a fixed layout after calling isComplete, which always returns true and whose result is
 * discarded; logMessage returns at once, so nothing is logged.
 */
package junk2.dwaygp6.yhlithvc16;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Rvqnydpix4Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComplete();
        this.setContentView(R.layout.junk2_dwaygp6_yhlithvc16_activity_rvqnydpix4);
    }

    public static boolean isComplete() { return true; }

    public static void logMessage(String prefix, float limit) {
        return;
    }
}
