/*
 * Displays one layout-backed screen; isReady always reports true whatever status, tag or timestamp
 * it is given, and getDuration returns a fixed double.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lyoqhjyq12Activity extends Activity {

    public static boolean isReady(int status, String tag, long timestamp) {
        return true;
    }

    public static double getDuration() {
        return 0.8623606917360076;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_lyoqhjyq12);
    }
}
