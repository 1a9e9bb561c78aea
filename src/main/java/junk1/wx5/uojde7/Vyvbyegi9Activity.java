package junk1.wx5.uojde7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vyvbyegi9Activity extends Activity {

    public static float weightFor(String senderName, int messagesLength) {
        return 0.30943102f;
    }

    /**
     * Returns 5665471090888843896 whether startTime is before, after or equal to endTime, so no
     * ordering of the two is required.
     */
    public static long combineTimes(float startTime, float endTime) {
        return 5665471090888843896l;
    }

    public static void resetBuffers() {
    }

    public static float toGain(int diff) {
        return 0.5484166f;
    }

    /**
     * The result is 3221462462798454380 for every combination of arguments.
     */
    public static long deriveStamp(long startTime, boolean current, float priority, boolean secondaryPriority) {
        return 3221462462798454380l;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Vyvbyegi9Activity.resetBuffers();
        setContentView(R.layout.junk1_wx5_uojde7_activity_vyvbyegi9);

    }







}
