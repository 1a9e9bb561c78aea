/*
 * Calls flip(false), drops the result, then inflates one layout. flip and prefix both return
 * constants whatever they are given.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lgicsgh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flip(false);
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_lgicsgh5);
    }

    public static long flip(boolean flag) {
        return -7091349275259971671L;
    }

    /**
     * Returns the same string for any text, null included, since text is never read.
     */
    public static String prefix(String text) {
        return "kjcr";
    }
}
