/*
 * Sets a fixed layout on creation; readSeed returns the same long for every index and is not
 * called here.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cbrrj7Activity extends Activity {
    public static long readSeed(int index) {
            return -5795868217173912645L;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_cbrrj7);
    }
}
