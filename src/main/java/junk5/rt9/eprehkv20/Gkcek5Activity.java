/*
 * Reads currentTicks, drops the value, then inflates the layout; currentTicks returns a literal,
 * not a clock reading, so repeated calls give the same number.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gkcek5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentTicks();

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_gkcek5);
    }

    public static long currentTicks() {
        return -5461031700012171251L;
    }
}
