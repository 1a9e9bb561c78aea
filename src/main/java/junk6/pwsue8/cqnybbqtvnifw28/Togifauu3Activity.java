/*
 * Shows one screen; onCreate runs base setup, computes an offset from fixed flag, path and time
 * arguments, then inflates the layout.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Togifauu3Activity extends Activity {
    /**
     * Returns a constant long that does not depend on verify, path or time.
     */
    public static long computeOffset(boolean verify, String path, int time) { return 5711789079716129620L; }
    public static double readFactor() { return 0.33054588626058456; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long scale = this.computeOffset(false, "yrw", -1684436322);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_togifauu3);
    }

}
