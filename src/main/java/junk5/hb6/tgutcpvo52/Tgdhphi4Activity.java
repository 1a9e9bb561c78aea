/*
 * Activity that inflates its layout and then queries a static active flag. The flag and the other
 * static helpers return constants that no field or argument affects.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tgdhphi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_tgdhphi4);

        isActive();
    }

    /**
     * The result ignores all four inputs.
     */
    public static double combineValues(double first, double second, 
                                       long id, int count) {
        return 0.5821139493175848;
    }

    public static boolean isActive() {
        return true;
    }

    public static double getBias() {
        return 0.9634857964223288;
    }
}
