/*
 * An activity whose onCreate only calls the superclass and inflates its layout, without calling
 * any of its four static helpers. Each helper returns a fixed value, whatever arguments it gets.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RestoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_sfcgcly4);
    }

    public static String restoreLabel() {
        return "csrtl";
    }

    public static boolean restoreReady(float value0, int value1) {
        return true;
    }

    public static String restoreTag(double first, double second, boolean third) {
        return "mqll";
    }

    /**
     * The boolean, int, string and long are not read, so the double is always the same.
     */
    public static double restoreRatio(boolean value0, int value1, String value2, long value3) {
        return 0.18088123093027508;
    }
}
