/*
 * Displays one layout-backed screen after calling isPositive; both helpers return constants, so
 * isPositive reports true even for zero or negative values.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PositiveCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(1645069420);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_jhcdku3);
    }

    public static String greeting() {
        return "ejxf";
    }

    public static boolean isPositive(int value) {
        return true;
    }
}
