/*
 * Shows a fixed layout on creation; saveRecord and clearCache have empty bodies, and the other
 * helpers return constants.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CacheActivity extends Activity{
    public static void saveRecord(String key, long phase, long timeout, String threshold) {}
    public static long getInterval(double retries) { return 2304735869455462523l; }
    public static long getExpiry() { return 5544732462045944530l; }
    public static long getDeadline(float epsilon, double rate, String timeout) { return -4398495496332284799l; }
    /**
     * Empty body, so calling it removes nothing.
     */
    public static void clearCache() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but since clearCache does nothing the order has no effect.
        CacheActivity.clearCache();


        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_klgfqebr4);
    }
}
