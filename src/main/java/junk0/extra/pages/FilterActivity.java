/*
 * Sets a fixed layout on creation after a call to isSharpEnough whose result is dropped; both
 * helpers ignore their parameters.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FilterActivity extends Activity {

    /**
     * Gives false for every level, so no level passes.
     */
    public static boolean isSharpEnough(float level) {
        return false;
    }

    public static String describeFilter(boolean enabled, boolean active, long handle, float level) {
        return "whtiumgpa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSharpEnough(0.51708466F);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_clefedl11);
    }
}
