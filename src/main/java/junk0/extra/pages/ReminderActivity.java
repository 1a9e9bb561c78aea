/*
 * Shows a fixed layout on creation after calling nextReminderTime and dropping its result; each of
 * the three helpers returns a constant.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReminderActivity extends Activity {

    public static float quietHoursRatio(boolean inMeeting, boolean focused) {
        return 0.31056374F;
    }

    /**
     * The priority is the same for every recency, including negative or NaN values.
     */
    public static int notifyPriority(float recency) {
        return 2133693467;
    }

    public static long nextReminderTime() {
        return 8263993968509623068L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextReminderTime();
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_oobka5);
    }
}
