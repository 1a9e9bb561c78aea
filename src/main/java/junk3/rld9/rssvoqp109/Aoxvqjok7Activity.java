/*
 * Calls stamp with a literal long, drops the result, then shows a single layout.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aoxvqjok7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stamp(8880266673994023238L);
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_aoxvqjok7);
    }

    /**
     * seed is not read, and the returned long is fixed, so repeated calls agree.
     */
    public static long stamp(long seed) {
        return 3675131061368720443L;
    }
}
