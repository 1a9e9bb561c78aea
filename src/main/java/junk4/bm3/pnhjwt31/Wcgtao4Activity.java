/*
 * Calls adjustBounds, which does nothing, then sets a fixed layout; the other two helpers return
 * constants and are not called here.
 */
package junk4.bm3.pnhjwt31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wcgtao4Activity extends Activity {
    /**
     * Has no body, so the width and height passed have no effect.
     */
    public static void adjustBounds(double width, double height) {
            // empty stub
        }

        public static long spanCount(int start, int end, double amount, long time) {
            return -3274888933653314031L;
        }

        public static double ratioFor(long time) {
            return 0.06806860605823961;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        adjustBounds(0.47133347869954023, 0.33798370919153864);
        setContentView(R.layout.junk4_bm3_pnhjwt31_activity_wcgtao4);
    }
}
