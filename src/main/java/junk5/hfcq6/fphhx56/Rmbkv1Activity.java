package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rmbkv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned code is not kept, and no state changes before the layout is set.
        filterCode(false, false);
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_rmbkv1);
    }
    /**
     * Empty body; no argument is read.
     */
    public static void applyFilter(boolean lighten, boolean dialWidth, double as, float deobfuscatedDataSize) {
    }
    /**
     * Returns the same negative constant for both flags.
     */
    public static int filterCode(boolean clipRatio, boolean overwriteDate) {
        return -2095914581;
    }
}
