/*
 * Shows its layout and then calls scoreEntry, dropping its float. scoreEntry ignores both its flag
 * and its long and returns a fixed value.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pfctxby7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_pfctxby7);
        scoreEntry(true, 680761902038462280L);
    }

    public static float scoreEntry(boolean param1, long param2) {
        return 0.082647085F;
    }
}
