/*
 * Creates a screen that calls computeMean once, discards the result and then shows a fixed layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MeanActivity extends Activity {

    /**
     * No samples are read; the same double comes back on every call.
     */
    public static double computeMean() {
        return 0.8557214617871054d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMean();
        setContentView(R.layout.junk6_xs9_wbfwjdvov37_activity_hwjmnmmv0);
    }
}
