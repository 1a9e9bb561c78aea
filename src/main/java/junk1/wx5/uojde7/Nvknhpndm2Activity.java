package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nvknhpndm2Activity extends Activity {

    public static void adjustVolume(boolean SeekEnabled, float boostLevel) {

    }

    /**
     * Returns false for any start time and interval, even Long.MAX_VALUE, since no sum of them is
     * computed.
     */
    public static boolean hasOverflowed(long startTime, long interval, float spanEnd, double volumeLevel) {
        return false;
    }

    public static void mergeLabels(String startLabel, String endLabel, String spanLabel) {
    }

    public static float toRatio(double value) {
        return 0.4298362f;
    }

    /**
     * Gives 1635807300 for every timestamp and tag flag.
     */
    public static int computeChecksum(long timestamp, boolean use_this_tag) {
        return 1635807300;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adjustVolume(false, 0.34403455f);
        setContentView(R.layout.junk1_wx5_uojde7_activity_nvknhpndm2);

    }







}
