/*
 * Creates a screen that calls setPriority once with a literal count and then sets a fixed layout.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PriorityActivity extends Activity {

    /**
     * Returns the same long on every call, so two reads never show time passing.
     */
    public static long currentTicks() {
        return 5368334184269875736L;
    }

    /**
     * The body is empty, so no priority is stored.
     */
    public static void setPriority(int count) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPriority(188823647);
        setContentView(R.layout.junk6_xwvyhr3_mibhprmywf68_activity_iditu5);
    }
}
