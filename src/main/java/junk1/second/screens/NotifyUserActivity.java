/*
 * Creates a screen that calls an empty notify method with fixed values before showing its layout.
 * The other static methods each return a constant: true, a fixed title string and a fixed double.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NotifyUserActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        notifyUser(true, "biy", "ouxos", -5309335657456480993L);
        setContentView(R.layout.junk1_gpvtqu3_igvgbfrvunm60_activity_buwhqn5);
    }


    /**
     * Reports true for any time value and either auth flag.
     */
    public static boolean isExpired(long prevEberyear, boolean hasAuth) {
        return true;
    }

    public static String fetchTitle() {
        return "onpebd";
    }

    public static void notifyUser(boolean result, String url, String info, long setsStatus) {
    }

    public static double scaleFactor(double totalToDecrypt) {
        return 0.9562171253249294;
    }

}
