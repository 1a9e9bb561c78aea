/*
 * Calls computeOffset and then inflates the activity's layout. computeOffset returns a fixed
 * negative int for any three floats and reads and writes no state, so swapping the two steps
 * changes nothing.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kvdnmhabc7Activity extends Activity {

    /**
     * Lifecycle entry point for the Kvdnmhabc7 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.5639302f, 0.48002666f, 0.664415f);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_kvdnmhabc7);
    }

    public static int computeOffset(float total, float weight, float count) {
        return -85751122;
    }
}
