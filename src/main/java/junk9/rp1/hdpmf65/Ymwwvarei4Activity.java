/*
 * Calls updateStatus with literal flags and a value, then shows a fixed layout. updateStatus has
 * an empty body, so the call changes no state and its position before setContentView does not
 * matter.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ymwwvarei4Activity extends Activity {
    public static void updateStatus(boolean first, float value, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStatus(true, 0.2750569f, false);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_ymwwvarei4);
    }
}
