/*
 * Shows a fixed layout on creation, after measureAngle returns a constant that is not kept.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rysisc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureAngle();
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_rysisc3);
    }

    public static double measureAngle() {
        return 0.8694636075734316;
    }

    /**
     * The body is empty, so pauseFor neither blocks nor delays for any value of its argument.
     */
    public static void pauseFor(int param1) {
    }

    public static String buildLabel() {
        return "pqlxvwccwh";
    }
}
