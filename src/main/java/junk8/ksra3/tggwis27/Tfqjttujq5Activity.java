/*
 * Shows one layout screen. onCreate sets the content view and then calls scoreWindow, which
 * returns a constant float for any arguments.
 */
package junk8.ksra3.tggwis27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tfqjttujq5Activity
        extends Activity {

    public static float scoreWindow(long level, String code, String key, long flag) {
        return 0.05433601F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires this super call before anything else in onCreate.
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ksra3_tggwis27_activity_tfqjttujq5);
        Tfqjttujq5Activity.scoreWindow(-3520401759883514290L, "lkrqq", "fhc", 3164578946221329998L);
    }
}
