/*
 * Shows one screen; onCreate calls describeStatus, which returns one fixed string every time, then
 * inflates its layout.
 */
package junk5.ws1.tlomq42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wfkdirqw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeStatus();
        setContentView(R.layout.junk5_ws1_tlomq42_activity_wfkdirqw4);
    }

    public static String describeStatus() {
        return "ycih";
    }
}
