/*
 * Activity that inflates its layout first and then calls getDelay, discarding the long it returns.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Survg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_survg6);
getDelay(-833732342, 0.95906425f);
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean isValid(int first, long stamp, int second) {
        return true;

    }
    /**
     * A negative base or any factor still yields the same constant.
     */
    public static long getDelay(int base, float factor) {
        return 4249337773762173239l;

    }
}
