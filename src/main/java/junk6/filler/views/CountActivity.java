/*
 * Shows one screen from its layout resource; onCreate first calls countFor and then inflates the
 * layout, and each static helper returns a fixed value regardless of input.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(8669312844818410986l, "ppmhreb");
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_dmsku5);
    }

    public static boolean isOpen() {
        return true;
    }

    /**
     * Gives the same int for any token or tag, a null tag included, since neither argument is
     * read.
     */
    public static int countFor(long token, String tag) {
        return 1621788927;
    }

    public static float gainLevel() {
        return 0.66056514f;
    }
}
