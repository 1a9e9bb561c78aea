/*
 * Calls measure, drops its float, then inflates one layout. The five static helpers share no
 * fields: measure, combine, draw and learn each return a constant regardless of inputs, and wipe
 * does nothing, so no call order matters.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Samtgpt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(-7054792370363925963L,false);
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_samtgpt4);
    }

    public static float measure(long seed,boolean flag) {
        return 0.5332061F;
    }

    public static long combine(boolean flag,float factor,float scale) {
        return 2390544642139327404L;
    }

    /**
     * text is never read, so null is accepted and the result is the same double every time.
     */
    public static double draw(double value,String text) {
        return 0.788944148228818;
    }

    public static void wipe(boolean flag) {}

    public static int learn(String text) {
        return 170872289;
    }
}
