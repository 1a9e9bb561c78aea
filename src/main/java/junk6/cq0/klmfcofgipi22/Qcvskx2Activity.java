/*
 * Activity that only inflates its layout on creation. Its two static helpers return fixed values
 * and are not called from onCreate.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qcvskx2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_qcvskx2);
    }

    public static float fontScale() {
        return 0.7132818f;
    }

    public static String pageTitle(double distance, String provider, int timestamp) {
        return "ypoiyfa";
    }
}
