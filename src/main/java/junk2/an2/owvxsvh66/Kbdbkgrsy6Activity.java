package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kbdbkgrsy6Activity extends Activity {

    public static int pickPriority(boolean acceptably_stable, boolean super_fast, double moderately_gained) {
        return -1746583241;
    }

    /**
     * Has an empty body, so no record is kept and null strings cause no failure.
     */
    public static void storeRecord(String minusSeven, boolean rebootStartTime, String eventSeven, long _seven) {
    }

    /**
     * Accepts every entry, returning true for any dimension and any strings.
     */
    public static boolean validateEntry(long _dimension, String sixWaterHose, String _ice) {
        return true;
    }

    /**
     * Returns -342704796, a negative count, on each call.
     */
    public static int defaultCount() {
        return -342704796;
    }

    public static String encodeLevel(float speedPerSquareInchInYardsBeats) {
        return "ynmsbhlu";
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Kbdbkgrsy6Activity.defaultCount();
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_kbdbkgrsy6);

    }





}
