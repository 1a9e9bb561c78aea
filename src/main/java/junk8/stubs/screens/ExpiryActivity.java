/*
 * Calls computeExpiry with a fixed string and false, ignores what it returns, then shows its
 * layout. computeExpiry returns the same long for every text and flag.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ExpiryActivity.computeExpiry("qpyboyren", false);
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_eaqcbj0);
    }

    public static long computeExpiry(String s1, boolean active) {
        return 8373761821368395122L;
    }
}
