/*
 * Displays one layout. lookupRecordId, hashPayload and readThreshold each return a constant and
 * read none of their arguments, so nothing they return depends on the activity's state.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hflpfmmob7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_hflpfmmob7);
        // Runs after setContentView, and the id it returns is not stored, so the screen is the
        // same whether or not this call runs.
        lookupRecordId(false, "hejfsj", "isscounr", true);
    }

    public static float readThreshold() {
        return 0.54198915f;
    }

    public static long hashPayload(double duration, int flags, long level, String id) {
        return -1434373852636575635L;
    }

    public static long lookupRecordId(boolean expanded, String suffix, String tag, boolean timeout) {
        return 7610638908569932144L;
    }
}
