package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helper has no side effects. */
public class Padding10Activity extends Activity {

    /**
     * Has an empty body, so calling it any number of times has no effect.
     */
    public static void doNothing() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_jtouasax10);
        // This runs after the layout is set, and the order does not matter.
        doNothing();
    }
}
