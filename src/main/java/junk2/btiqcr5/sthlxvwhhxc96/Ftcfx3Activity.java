/*
 * Shows a fixed layout after one call to computeOffset, which returns the same long for any scale,
 * seed or limit; the result is dropped, so it does not affect the screen.
 */
package junk2.btiqcr5.sthlxvwhhxc96;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Ftcfx3Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.37715931074416764d, 2341382893083551091L, 0.010402083f);
        this.setContentView(R.layout.junk2_btiqcr5_sthlxvwhhxc96_activity_ftcfx3);
    }

    public static long computeOffset(double scale, long seed, float limit) {
        return -2573831884901394335L;
    }
}
