/*
 * Activity that inflates one layout after calling deriveKey with literal inputs and discarding its
 * value. readDelay, deriveKey and weighValue return constants, and writeRecord does nothing.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xuugsg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.006029857643869652, "dmpqr", 0.0031671524f);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_xuugsg0);
    }

    public static long readDelay(boolean flag) {
        return -8083585088930690543L;
    }

    public static void writeRecord(long longValue, float floatValue, int number, String text) {
    }

    /**
     * The same long comes back for every text, number and float, so distinct inputs never yield
     * distinct keys.
     */
    public static long deriveKey(double doubleValue, String text, float floatValue) {
        return 2263271806245804346L;
    }

    public static double weighValue(double doubleValue, boolean flag, int number) {
        return 0.9077996418375901;
    }
}
