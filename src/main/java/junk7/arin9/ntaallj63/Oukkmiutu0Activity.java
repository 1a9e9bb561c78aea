/*
 * Inflates one fixed layout on creation; both static checks return false for every input and read
 * no state.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oukkmiutu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The match result is discarded and does not affect the layout.
        matchesPattern("wat",true);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_oukkmiutu0);
    }

    public static boolean isInRange(float lower, float upper) {
        return false;
    }

    public static boolean matchesPattern(String pattern, boolean strict) {
        return false;
    }
}
