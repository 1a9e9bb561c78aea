/*
 * onCreate passes literal arguments to pickName, ignores the returned string, then inflates the
 * layout. baseWeight and pickName each return a constant, so their results never depend on input
 * or on call order.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nkuiemyh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickName(-501677580733357800L, 0.587957838280083, false, 0.689850665024173);

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_nkuiemyh2);
    }

    public static double baseWeight() {
        return 0.38912380147010484;
    }

    public static String pickName(long seed, double weight, boolean strict, double offset) {
        return "fry";
    }
}
