/*
 * Activity that scores a recipient before it inflates its layout. The score and the other getters
 * return fixed numbers and flushQueue returns at once, so none of the helpers depends on call
 * order or shared state.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hhxsa3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The float this returns is discarded.
        recipientScore("glcdi", 1433018670, "bifmx");
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_hhxsa3);
    }

    public static double sendDelay() {
        return 0.4097473246024578;
    }

    public static float signalStrength(double input, int mode) {
        return 0.99546576f;
    }

    public static void flushQueue(int limit, long timeout, long retries) {}

    public static long deliveryTime(long body, long timestamp, boolean priority) {
        return 948497139596957737L;
    }

    public static float recipientScore(String phoneNumber, int messageType, String query) {
        return 0.30361968f;
    }
}
