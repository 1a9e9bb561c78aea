/*
 * Android screen whose onCreate only runs base setup and sets its layout; logMessage has an empty
 * body, and biasFor and offsetFor each return one constant whatever their inputs.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ysroo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_ysroo8);
    }

    public static void logMessage(String key) {}
    public static double biasFor(boolean isActive) { return 0.825101300623732; }
    public static double offsetFor(boolean isEnabled, String score) { return 0.03648547752206677; }
}
