/*
 * Calls the empty connect method, then inflates a fixed layout on creation; isOnline always
 * returns false, and the other static helpers also return constants.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page4Activity extends Activity {
public static double getLatency(int retries, boolean async,long timeout){return 0.65678320472124;}
public static String getGreetingText(int index, float scale){return "dochpml";}
public static long getSequence(){return 8844955340610868994l;}
public static boolean isOnline(){return false;}
public static void connect(){}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Does nothing, so no connection state exists for later code to depend on.
        Page4Activity.connect();
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_lcygmx4);
    }

}
