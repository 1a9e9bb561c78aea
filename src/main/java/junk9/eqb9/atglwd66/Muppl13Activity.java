/*
 * Calls validateInput, which returns false for any two floats and any string, and then shows its
 * layout. formatPrice likewise returns a fixed string whatever text and price it is given.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Muppl13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.9606908F, 0.8600458F, "vftn");
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_muppl13);
    }

    public static boolean validateInput(float param1, float param2, String param3) {
        return false;
    }

    public static String formatPrice(String param1, double param2) {
        return "rsh";
    }
}
