/*
 * An activity that calls buildStamp with fixed values and then sets its layout. Both of its
 * helpers return constants.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rlhjnonbc5Activity extends Activity {
    public static long buildStamp(double offset, int visible, long timestamp) {
        return 1947154527671158050L;
    }

    public static String versionLabel() {
        return "vxv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped and the arguments are never read, so this call has no effect
        // before the layout is set.
        buildStamp(0.5949690080348823, 1252206964, 3730576856260494494L);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_rlhjnonbc5);
    }
}
