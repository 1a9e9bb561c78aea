package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helper has no side effects. */
public class Padding11Activity extends Activity {

    /**
     * Always returns true.
     */
    public static boolean constantFlag() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the call has no effect before the layout is inflated.
        constantFlag();
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_pgehatujd11);
    }
}
