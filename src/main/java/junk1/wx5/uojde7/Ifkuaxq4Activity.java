package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ifkuaxq4Activity extends Activity {

    public static float estimateWeight(int i, long startTime) {
        return 0.6163713f;
    }

    public static void logEvent(double time, String eventName) {
    }

    public static void resetCounters() {

    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // resetCounters does nothing, so its place before setContentView has no ordering effect.
        Ifkuaxq4Activity.resetCounters();
        setContentView(R.layout.junk1_wx5_uojde7_activity_ifkuaxq4);

    }







}
