/*
 * Shows a fixed layout on creation; its static helpers return constants and ignore their
 * arguments.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class StatsActivity extends Activity{
    public static long getTotal() { return 3748722805059730996l; }
    public static float getWeight(int seed, boolean adaptive) { return 0.5539957f; }
    public static int getIndex() { return -1918917539; }
    /**
     * Returns the same count for any version, weight, token and index.
     */
    public static int getCount(long version, long weight, long token, double index) { return 99966809; }
    public static float scaleValue(float limit, String key, String phase) { return 0.90677166f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The total it returns is not stored or displayed.
        getTotal();


        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_mrjtgbxvf6);
    }
}
