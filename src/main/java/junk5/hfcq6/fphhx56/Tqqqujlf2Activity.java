package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tqqqujlf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not stored, so this call does not change the quality used anywhere.
        defaultQuality();
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_tqqqujlf2);
    }
    /**
     * Fixed value in the range 0 to 1.
     */
    public static float defaultQuality() {
        return 0.84170747F;
    }
    /**
     * Constant result; format and deleteMarker are ignored.
     */
    public static int exportCode(int format, long deleteMarker) {
        return -1790934640;
    }
}
