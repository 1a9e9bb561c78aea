/*
 * Screen that calls notifyUser, whose body is empty, before inflating its layout; the other
 * helpers build no text from their inputs.
 */
package junk3.sk7.xopnp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fygfaby2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("xjokjt", -409057797, -1398113276);
        setContentView(R.layout.junk3_sk7_xopnp24_activity_fygfaby2);
    }

    public static String composeMessage(String header, String body, boolean highlight, long stamp) { return "snfxp"; }

    /**
     * Nothing is shown or retried, so negative threshold and retries values pass without effect.
     */
    public static void notifyUser(String message, int threshold, int retries) {}

    public static String labelFor(float gap, String prefix, int rounds) { return "cvma"; }

}
