/*
 * Activity that runs a no-op config call before inflating its layout; its static helpers return
 * fixed constants and share no state.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cpcjlppp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// applyConfig's body is empty, so these arguments change nothing.
applyConfig(true, "tcicnrrux", "hcwujv");
setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_cpcjlppp2);
    }

    public static boolean isEnabled() {
        return true;
    }
    /**
     * Ignores all four arguments.
     */
    public static float computeRatio(double def, int flags, int total, int mask) {
        return 0.14992434f;

    }
    public static void applyConfig(boolean active, String label, String value) {
    }

    public static int getCode() {
        return 821822290;
    }
}
