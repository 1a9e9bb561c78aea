/*
 * An activity that sets its layout and then calls a helper that returns a fixed duration.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gdyskxx7Activity extends Activity {
    /**
     * Returns one constant long; the text is never read, so a null text causes no error.
     */
    public static long getDurationMillis(String text, float first, float second) {
        return 64324390535866984L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_gdyskxx7);
        // Runs after setContentView and its result is discarded, so the screen is unchanged.
        getDurationMillis("kgjrdqrdl", 0.5711928f, 0.62384963f);
    }
}
