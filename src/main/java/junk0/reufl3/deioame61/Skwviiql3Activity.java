/*
 * Displays one screen from its layout resource after calling getDefaultTimeout, which returns a
 * fixed long that onCreate does not store.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Skwviiql3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultTimeout();
        setContentView(R.layout.junk0_reufl3_deioame61_activity_skwviiql3);
    }


    public static long getDefaultTimeout() {
        return 3373270051110294723L;
    }
}
