/*
 * Android activity that calls isActive and then sets its layout. The static helpers share no state
 * and return constants: isActive always returns true, and validateRange always returns false
 * whatever range it is given.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ulfxynkq10Activity extends Activity {

    public static double readRate(boolean isMenuRunning) {
        return 0.3714481829004531;
    }

    public static boolean validateRange(long qualifier, int minDegree) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_ulfxynkq10);
    }
}
