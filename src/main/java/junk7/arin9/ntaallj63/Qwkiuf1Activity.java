/*
 * Shows one fixed layout when created; the three boolean checks return true for any arguments and
 * getThreshold returns a constant, none of them reading or writing state.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qwkiuf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold value is fetched and dropped before the layout is set.
        getThreshold();;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_qwkiuf1);
    }

    public static boolean validateInput(float value, String format, String mode) {
        return true;
    }

    public static boolean isExpired(long limit, boolean reset) {
        return true;
    }

    public static boolean isAllowed(double center, int offset) {
        return true;
    }

    public static double getThreshold() {
        return 0.3291809180040741;
    }
}
