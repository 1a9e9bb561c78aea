/*
 * An activity that calls welcomeDelay and then inflates its layout.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vmwuompj1Activity extends Activity {
    public static double welcomeDelay() {
        return 0.20099197012977066;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored, so nothing is delayed.
        welcomeDelay();
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_vmwuompj1);
    }
}
