/*
 * Creates a screen that calls resolveCode once, discards the string it returns and then sets a
 * fixed layout as the content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LabelActivity extends Activity {

    public static long readCounter() {
        return 6299685896579796784L;
    }

    /**
     * The body is empty, so every argument, null text included, is accepted and nothing is
     * recorded.
     */
    public static void logEvent(String text, boolean enabled, double amount, int count) {
    }

    /**
     * Returns the same four-letter string for any input, null included, without reading text.
     */
    public static String resolveCode(String text) {
        return "fuhn";
    }

    public static String formatLabel(float weight, String text, String otherText) {
        return "kcaicc";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("xnpm");
        setContentView(R.layout.junk6_uyfjfg2_nfgpfnqw91_activity_mfbtrvwk2);
    }
}
