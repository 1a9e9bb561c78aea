/*
 * On creation, calls readIndex with false and then inflates the layout. The three static helpers
 * hold no state and return fixed literals, so passing null strings to buildPath, or any values
 * elsewhere, gives the same result.
 */
package junk3.ouaho9.ogkkixmklchadu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Urnmigegg0Activity extends Activity {

    /**
     * Lifecycle entry point for the Urnmigegg0 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex(false);
        setContentView(R.layout.junk3_ouaho9_ogkkixmklchadu42_activity_urnmigegg0);
    }

    public static int readIndex(boolean pending) {
        return -60322255;
    }

    public static String buildPath(String username, String body, String owner, float optional) {
        return "aayans";
    }

    public static double computeWeight(boolean pending, boolean ready, double score) {
        return 0.2761527582400475;
    }
}
