/*
 * Creates a screen that queries isReady once, ignores the answer and then shows a fixed layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReadyActivity extends Activity {

    /**
     * Returns false on every call, since nothing here ever sets a ready state.
     */
    public static boolean isReady() {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_uyfjfg2_nfgpfnqw91_activity_xaitrorj3);
    }
}
