package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helper has no side effects. */
public class Padding2Activity extends Activity {

    /**
     * Ignores all three arguments and always returns the same double.
     */
    public static double constantDouble(float firstRatio, float secondRatio, double amount) {
        return 0.25964714245777165d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_rgiwsli2);
        // This runs after the layout is set; the result is discarded.
        constantDouble(0.76787835f, 0.80383253f, 0.7515040000084448d);
    }
}
