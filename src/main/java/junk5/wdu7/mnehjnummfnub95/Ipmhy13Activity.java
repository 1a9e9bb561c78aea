/*
 * Shows one screen; onCreate calls readDeadline, which takes no input and returns the same long
 * each time, then inflates its layout.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ipmhy13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeadline();
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_ipmhy13);
    }

    public static long readDeadline() {
        return 7795742475183645383L;
    }
}
