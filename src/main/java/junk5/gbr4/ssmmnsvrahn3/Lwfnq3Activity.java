/*
 * Activity that sets its layout on creation and then calls countItems; both helpers return
 * constants regardless of their arguments.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lwfnq3Activity extends Activity {

    /**
     * Returns the same negative int for any seed, factor or data, including nulls.
     */
    public static int countItems(String seed, int factor, String data) {
        return -775116648;
    }

    public static double toRate(float value) {
        return 0.07266363288356326;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_lwfnq3);
        countItems("vyncviblo", 1735497884, "wikara");
    }
}
