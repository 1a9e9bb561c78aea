/*
 * Calls isAvailable, which always returns true, and then inflates the layout; the call sets
 * nothing, so the screen appears the same either way.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kajrkfsr5Activity extends Activity {

    /**
     * Lifecycle entry point for the Kajrkfsr5 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_kajrkfsr5);
    }

    public static boolean isAvailable() {
        return true;
    }
}
