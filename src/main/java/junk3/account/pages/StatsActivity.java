/*
 * An activity that calls timestampValue before setting its layout and discards the returned long.
 * Its static helpers share no fields and each returns the same literal for all inputs, so zero,
 * NaN or null arguments change nothing.
 */
package junk3.account.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class StatsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampValue(0.3351629360842593, "mgx", 0.21949106f, 0.013590395f);
        setContentView(R.layout.junk3_ai8_bxvyvobxvys64_activity_emngxipcd0);
    }

    public static String scaleHint(float value0) {
        return "hdh";
    }

    public static double ratioValue(double first, double second, int third) {
        return 0.5940840831338344;
    }

    public static int countValue(long value0) {
        return 423463906;
    }

    /**
     * The double, the string and both floats are not read, and no clock is consulted; the result
     * is one fixed long.
     */
    public static long timestampValue(double value0, String value1, float value2, float value3) {
        return 6000369165063462494L;
    }
}
