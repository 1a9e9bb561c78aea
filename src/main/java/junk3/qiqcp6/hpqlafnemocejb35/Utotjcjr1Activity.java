/*
 * Calls recordValue, an empty method, with a fixed double, and then inflates the layout; nothing
 * is recorded.
 */
package junk3.qiqcp6.hpqlafnemocejb35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Utotjcjr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordValue(0.6066267100517292);
        setContentView(R.layout.junk3_qiqcp6_hpqlafnemocejb35_activity_utotjcjr1);
    }

    public static void recordValue(double input) {
    }
}
