package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that formats a fixed long through formatTime before inflating its layout. The status,
 * counting and rate helpers return constants whatever their input.
 */
public class Wyirkcrm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String output = formatTime(-8463717668567710396L);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_wyirkcrm10);
    }

    /**
     * Yields the same string for every id, so the output does not depend on the argument.
     */
    public static String formatTime(long id) {
        return "nastgiavss";
    }

    /**
     * Reports true even when both flags are false.
     */
    public static boolean isActive(boolean flag, double weight, boolean ready) {
        return true;
    }

    /**
     * Returns a fixed negative count for any id.
     */
    public static int countSteps(boolean trace, boolean scale, long id) {
        return -2016876982;
    }

    public static double getRate() {
        return 0.8512825619903696;
    }

}
