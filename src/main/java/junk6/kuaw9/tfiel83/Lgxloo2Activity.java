/*
 * Calls convertRate and ignores its result before inflating the layout. Both static methods return
 * constants regardless of input, so countSteps and convertRate never vary.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lgxloo2Activity extends Activity {
    public static int countSteps(double v, double v1, float v2, boolean b) {
        return 1315492531;
    }

    public static double convertRate(double v) {
        return 0.0764058409144397;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRate(0.3089526055327718);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_lgxloo2);
    }
}
