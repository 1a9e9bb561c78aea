/*
 * Shows a fixed layout on creation after calling syncStatusText and discarding its string; each
 * helper returns a constant.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SyncActivity extends Activity {

    public static String syncStatusText(boolean active, int level, int priority) {
        return "lwboj";
    }

    /**
     * Returns false for every quality and urgency value.
     */
    public static boolean isOnline(float quality, float urgency) {
        return false;
    }

    /**
     * Never asks for a retry, whatever the retry count, urgency or quality.
     */
    public static boolean shouldRetrySync(float urgency, int retries, double quality) {
        return false;
    }

    public static double syncProgress() {
        return 0.9380181007761581;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncStatusText(false, 249579558, 2013686869);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_ghlpkxlt7);
    }
}
