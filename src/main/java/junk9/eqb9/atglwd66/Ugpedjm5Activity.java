/*
 * Shows its layout after checkExpired, which reports false for any long value. sumWeights returns
 * a fixed int, and logEvent has an empty body, so nothing is recorded.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ugpedjm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkExpired(61514710370159275L);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_ugpedjm5);
    }

    public static int sumWeights(int param1, float param2, boolean param3) {
        return 589690230;
    }

    public static void logEvent(String param1, boolean param2) {
    }

    public static boolean checkExpired(long param1) {
        return false;
    }
}
