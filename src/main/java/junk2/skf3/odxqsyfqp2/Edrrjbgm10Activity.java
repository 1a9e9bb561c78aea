/*
 * An activity that calls a constant-returning static helper and then sets its layout; its static
 * methods ignore their inputs and always return the same number.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Edrrjbgm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, so this call has no effect on the screen.
        getOffsetFactor(0.9315011f, -6782978883013654136L);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_edrrjbgm10);
    }

    /**
     * Always yields 0.95999944f, whatever offset and time are passed.
     */
    public static float getOffsetFactor(float offset, long time) {
        return 0.95999944f;
    }

    public static double getWeight(String first, String second, long time, boolean flag) {
        return 0.13755824717749843;
    }
}
