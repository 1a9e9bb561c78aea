/*
 * An activity that only inflates its layout. Its single helper always reports false.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Armiis2Activity extends Activity {
    public static boolean hasPendingReport() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout can only be set after the superclass has initialised the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_armiis2);
    }
}
