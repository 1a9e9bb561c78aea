/*
 * Passes a message and code to an empty helper before setting its layout. The other helpers return
 * constants or do nothing, so nothing is shown or moved.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xstssgn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xstssgn2Activity.showMessage("tvx", -331568078);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_xstssgn2);
    }

    /**
     * Always false, so callers never see an active state.
     */
    public static boolean isActive() {
        return false;
    }

    public static void showMessage(String message, int code) {
    }

    public static double getFactor(int seed) {
        return 0.89544860014057;
    }

    /**
     * The position does not change, whatever the wait or duration.
     */
    public static void adjustPosition(double wait, double duration) {
    }
}
