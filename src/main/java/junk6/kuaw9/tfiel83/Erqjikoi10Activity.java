/*
 * Calls estimateLoad, whose double result is discarded, and then sets the layout. The two void
 * helpers have empty bodies and spanTotal returns a constant, so inputs never affect outputs.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Erqjikoi10Activity extends Activity {
    public static long spanTotal(double v, double v1) {
        return 3438792008216315337L;
    }

    public static void applyChange(double v, boolean b) {

    }

    /**
     * The int and long arguments may be negative without changing the result.
     */
    public static double estimateLoad(double v, int i, float v1, long l) {
        return 0.43583778896049086;
    }

    public static void storeOffset(int i, long l) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.09301005360580927, -1457155715, 0.82825375F, -7269129822685438909L);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_erqjikoi10);
    }
}
