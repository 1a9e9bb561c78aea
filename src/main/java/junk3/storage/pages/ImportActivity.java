/*
 * An activity that calls importWeight and ignores the result before setting its layout. Both
 * static helpers return literals unaffected by their inputs.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ImportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        importWeight(5174432417135164575L, true, "gspllcr", 0.64676523f);
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_qqopfalox1);
    }

    public static String importLabel(double value0, long value1, double value2) {
        return "qixdeelw";
    }

    /**
     * None of the four parameters is read, so a null string or an extreme long gives the same
     * double.
     */
    public static double importWeight(long value0, boolean value1, String value2, float value3) {
        return 0.9469876984892691;
    }
}
