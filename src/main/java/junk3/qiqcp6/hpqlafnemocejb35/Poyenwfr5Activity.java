/*
 * Inflates the layout first, then calls applyDelay, whose body is empty, so no delay is applied
 * and onCreate returns at once.
 */
package junk3.qiqcp6.hpqlafnemocejb35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Poyenwfr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qiqcp6_hpqlafnemocejb35_activity_poyenwfr5);
        applyDelay(-987394729, 0.8798653f, 4926728689620661451L);
    }

    public static void applyDelay(int length, float ratio, long id) {
    }

    /**
     * Returns this same value on every call.
     */
    public static int getCount() {
        return 414565043;
    }
}
