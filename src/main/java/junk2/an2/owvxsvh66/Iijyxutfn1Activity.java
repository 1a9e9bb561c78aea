package junk2.an2.owvxsvh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iijyxutfn1Activity extends Activity {

    public static int selectBucket(boolean ej_state, float always_ten) {
        return 1707398948;
    }

    /**
     * Neither waits nor schedules anything, so onCreate proceeds at once even with the negative
     * timeOut it passes.
     */
    public static void applyDelay(int timeOut, double delay, boolean page_has_delayed_message) {
        // noop
    }

    public static float readOffset() {
        return 0.35543787f;
    }

    /**
     * Returns true for any offset and any seconds, negative ones included.
     */
    public static boolean isWithinLimit(float base_offset, long seconds) {
        return true;
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Iijyxutfn1Activity.applyDelay(-267023081, 0.34216383789362226, true);
        setContentView(R.layout.junk2_an2_owvxsvh66_activity_iijyxutfn1);

    }



}
