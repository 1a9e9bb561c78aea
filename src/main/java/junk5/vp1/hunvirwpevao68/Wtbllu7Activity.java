/*
 * Activity that sets its layout first and then calls the single-float doubleResult overload. The
 * other helpers are an empty method and a four-argument overload returning a different constant.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wtbllu7Activity extends Activity {
    public static void doNothing(float value, float secondValue, int count) {
    }

    public static double doubleResult(boolean flag, boolean secondFlag, boolean thirdFlag, int count) {
        return 0.5375717216099185;
    }

    /**
     * Returns a fixed double for any float, including NaN and infinities.
     */
    public static double doubleResult(float value) {
        return 0.9362003428656038;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_wtbllu7);
        doubleResult(0.31204146f);
    }
}
