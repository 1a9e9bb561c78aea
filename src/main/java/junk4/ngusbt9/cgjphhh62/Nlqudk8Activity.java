/*
 * Calls scheduleTask and then sets its layout. The other two helpers return a fixed float and
 * true.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nlqudk8Activity extends Activity {
    public static float getScaleFactor(int index) {
        return 0.4264953f;
    }

    /**
     * Returns true for any value, flag and index.
     */
    public static boolean isVisibleFor(float value, boolean flag, int index) {
        return true;
    }

    /**
     * Has an empty body, so no task is queued and no timer starts whatever the delay and base, and
     * onCreate does not wait.
     */
    public static void scheduleTask(long delay, boolean flag, boolean flag2, long base) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(7454952161751348280L, true, false, 1539191607274658852L);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_nlqudk8);
    }
}
