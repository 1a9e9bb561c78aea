package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helper has no side effects. */
public class Padding1Activity extends Activity {

    /**
     * Ignores the text, so null is accepted, and always returns the same float.
     */
    public static float constantFloat(String text) {
        return 0.8087635f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        constantFloat("xulrspa");
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_xielcncg1);
    }
}
