package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wxxpupfds1Activity extends Activity {

    public static float sampleWeight(long rssi, String deviceAddress) {
        return 0.31385106f;
    }

    /**
     * Returns 576085132 for any base, increment or priority; the base 0.34503967f and increment
     * 0.4306479f passed from onCreate give that same count.
     */
    public static int countSteps(float base, boolean multiplier, long priority, float increment) {
        return 576085132;
    }

    public static float scaleDelta(float multiplier, long timestamp, boolean expired) {
        return 0.60579884f;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int a = countSteps(0.34503967f, false, -1437376994599815245l, 0.4306479f);
        setContentView(R.layout.junk1_wx5_uojde7_activity_wxxpupfds1);

    }







}
