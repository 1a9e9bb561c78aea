/*
 * Shows one screen: onCreate inflates its layout, then passes three strings to combineEntries.
 * None of the four static helpers reads its arguments. noteEntry has an empty body and the other
 * three return fixed numbers, so null or empty strings are accepted without error.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen5Activity extends Activity {
    public static void noteEntry(boolean flag, String entry) {
    }
    public static int combineEntries(double ratio, String first, String second, String third) {
        return 1706838582;
    }
    public static double weighEntry(String entry, float scale, double ratio) {
        return 0.8321403745027742;
    }
    public static int toBucket(double ratio) {
        return -1173778998;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_nqvma5);
        combineEntries(0.7608652452122706, "cmbsdkadyf", "jgh", "pqiu");
    }
}
