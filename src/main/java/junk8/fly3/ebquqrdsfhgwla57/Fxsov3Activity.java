/*
 * Displays one layout. The three static helpers return constants and keep no state, and onCreate
 * calls pickSeed, without keeping its result, before setting the content view.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fxsov3Activity
        extends Activity {

    public static int adjustOffset(long score, double token, int limit) {
        return -503219545;
    }

    public static int resolveIndex(boolean symbol, String key) {
        return -1007383374;
    }

    /**
     * Returns the same long every time, so repeated calls never produce a new seed.
     */
    public static long pickSeed() {
        return 9123268921179984423L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Fxsov3Activity.pickSeed();
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_fxsov3);
    }
}
