/*
 * Screen that calls logEvent and then inflates its layout; logEvent's body is empty, so nothing is
 * recorded or sent, and computeFactor returns a literal for any input.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        logEvent("qbxcfv", 0.9965840977342979, false, "wngkrye");
        setContentView(R.layout.junk2_js0_onemmnecbjkut53_activity_kgaptwjla5);
    }

    public static void logEvent(String event, double price, boolean active, String currency) {

    }

    public static double computeFactor(long threshold, double offset, int limit) {
        return 0.7998980900937801;
    }
}
