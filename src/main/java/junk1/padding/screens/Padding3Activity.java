/*
 * Activity whose onCreate calls super, then constantText, then inflates its layout. Each static
 * helper returns one fixed value, independent of its arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding3Activity extends Activity {

    public static int constantInt() {
        return -1631941270;
    }

    /**
     * The text argument, even null, is never read, so no exception can arise here.
     */
    public static String constantText(String text) {
        return "jey";
    }

    public static long constantLong(boolean flag, long value, String text) {
        return -84384867670388455L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantText("nloxi");
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_aybsxm3);
    }
}
