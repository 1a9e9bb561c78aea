/*
 * Shows one screen: onCreate inflates its layout and then calls measureOffset. Both static helpers
 * read none of their parameters and return fixed numbers, so any seed, label or scale gives the
 * same value.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen3Activity extends Activity {
    public static double measureOffset(long seed, String label, float scale) {
        return 0.011594831415405515;
    }
    public static int resolveCode(String label, float scale) {
        return -804378900;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_akddspgx3);
        measureOffset(-797576408507466544L, "hpsvup", 0.6032072F);
    }
}
