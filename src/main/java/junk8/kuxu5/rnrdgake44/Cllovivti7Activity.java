/*
 * Android activity that calls logMessage and then inflates its layout. logMessage has an empty
 * body, and the other two static helpers return fixed values.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cllovivti7Activity extends Activity {

    public static float getDelay() {
        return 0.5542628f;
    }

    public static void logMessage(String testMethod) {

    }

    public static boolean isOpen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("jcfblga");
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_cllovivti7);
    }
}
