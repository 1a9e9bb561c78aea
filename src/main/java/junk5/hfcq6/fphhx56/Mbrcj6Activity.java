package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mbrcj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeCaption(247019763076065870L, 0.17234677778241803, -5407088912864478438L, -927722246);
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_mbrcj6);
    }
    public static void applyPreset(boolean red, double green, long blue, int alpha) {
    }
    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }
    public static String makeSummary(boolean isFull, float z, String categoryPath) {
        return "htsg";
    }
    public static String makeCaption(long min, double max, long currentOption, int actionId) {
        return "wdygo";
    }
}
