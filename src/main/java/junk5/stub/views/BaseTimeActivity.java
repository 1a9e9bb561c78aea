/*
 * Shows a fixed layout on creation; its static helpers return constants or do nothing, whatever
 * their arguments.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BaseTimeActivity extends Activity{
    public static void updatePosition(float value, float retries) {}
    public static long getElapsed(float limit) { return 1291702028186222949l; }
    public static long getBaseTime(long phase, int mode, int limit, int count) { return 1228999238457944914l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is the same for any phase, mode, limit and count, and is not stored.
        getBaseTime(1956032984335673139l, 1698409536, 878865954, -630294574);


        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_ysmlxqu5);
    }
}
