/*
 * Displays one screen from its layout resource after calling getBaseline, and onCreate drops the
 * value. playAnimation is empty, and the other helpers return constants.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jdsyhb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseline();
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_jdsyhb5);
    }

    public static double getBaseline() {
        return 0.4893162687608855;
    }

    public static String getHeader(long id) {
        return "gomfkgdao";
    }

    public static void playAnimation(int duration, boolean flag, int index) {

    }

    /**
     * Returns the same scale for any state, null included, and any seed.
     */
    public static float getDurationScale(String state, long seed) {
        return 0.96253675F;
    }

}
