/*
 * Calls reset before setContentView; reset has an empty body, so the order of the two calls has no
 * effect.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ldcwahr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_ldcwahr1);
    }

    public static void reset() {

    }

    /**
     * Returns the same int for any rate, including NaN or negative values.
     */
    public static int countSteps(double rate) {
        return 1327501690;
    }
}
