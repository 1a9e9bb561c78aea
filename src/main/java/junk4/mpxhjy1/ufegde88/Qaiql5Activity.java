/*
 * Queries shouldRetry before setting its layout. The two boolean helpers answer true for any
 * input, and notifyProgress does nothing.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qaiql5Activity extends Activity {
    /**
     * Has an empty body, so any ratio, whether inside or outside 0 to 1, is dropped.
     */
    public static void notifyProgress(double ratio) {

    }

    /**
     * Returns true for every flag, label and value, including a null label, which is never read.
     */
    public static boolean shouldRetry(boolean flag, String label, float value) {
        return true;
    }

    public static boolean isActive(boolean flag, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, "dtyu", 0.28830135f);
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_qaiql5);
    }
}
