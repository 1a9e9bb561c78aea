/*
 * Shows one screen; onCreate calls readOffset, which takes no input and returns the same float
 * each time, then inflates its layout.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xqefyjs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk5_ws1_tlomq42_activity_xqefyjs7);
    }

    public static float readOffset() {
        return 0.13193947F;
    }
}
