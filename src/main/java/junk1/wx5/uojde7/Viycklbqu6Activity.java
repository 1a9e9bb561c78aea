package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Viycklbqu6Activity extends Activity {

    /**
     * Returns -268739995035498024 for every seed pair; seedB is never dereferenced, so null is
     * accepted.
     */
    public static long mixSeed(long seedA, String seedB) {
        return -268739995035498024l;
    }

    public static boolean matchesPattern(double volume, String text, int type) {
        return false;
    }

    public static String tagName(boolean activeOrInactive, String inactiveLabel) {
        return "aurjffvsec";
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wx5_uojde7_activity_viycklbqu6);

    }

}
