/*
 * An activity that calls exportRatio, discards the double, and then sets its content view.
 * exportCount returns a fixed negative int.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ExportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportRatio(false, 0.6500588394432253, 1786275501, 744565909);
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_ndpukc5);
    }

    /**
     * The two ints are never added or multiplied, so large values like those passed from onCreate
     * cannot overflow; the result is a constant.
     */
    public static double exportRatio(boolean value0, double value1, int value2, int value3) {
        return 0.34072438069324185;
    }

    public static int exportCount(int value0, int value1, int value2, boolean value3) {
        return -1392168787;
    }
}
