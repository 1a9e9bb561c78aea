/*
 * Creates a screen that calls measureDelay once, ignores the returned value and then inflates a
 * fixed layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DelayActivity extends Activity {

    /**
     * Returns the same long for every amount and flag, including NaN or negative amounts.
     */
    public static long measureDelay(double amount, boolean enabled) {
        return -8099835683133954880L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(0.6258396812443805d, true);
        setContentView(R.layout.junk6_uyfjfg2_nfgpfnqw91_activity_mefnkrvk0);
    }
}
