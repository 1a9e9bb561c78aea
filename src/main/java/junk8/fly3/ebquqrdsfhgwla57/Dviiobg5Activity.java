/*
 * Presents one layout screen. Each static helper returns a fixed value or does nothing, none reads
 * another or keeps state, and onCreate calls measureLevel before the layout is set.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dviiobg5Activity
        extends Activity {

    /**
     * Returns true whatever count, limit and enabled are, so no comparison takes place.
     */
    public static boolean compareStamps(long count, boolean enabled, long limit) {
        return true;
    }

    public static void notifyUser(boolean fallback, int offset, String offset2) {
    }

    public static long computeToken(boolean strict, String key, int index, String tag) {
        return 2038377799014937041L;
    }

    public static double measureLevel(int token, boolean fallback, float score) {
        return 0.21367049213031553;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The double returned here is not stored, so this call leaves the screen and the Activity
        // state unchanged.
        Dviiobg5Activity.measureLevel(101748378, false, 0.17250729F);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_dviiobg5);
    }
}
