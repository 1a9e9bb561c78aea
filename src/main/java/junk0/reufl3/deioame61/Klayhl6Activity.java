/*
 * Inflates its layout resource and then calls getWeightFactor(false), and onCreate drops its
 * constant result.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Klayhl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_klayhl6);
        getWeightFactor(false);
    }

    public static void notifyChange(String key, long ts) {

    }

    /**
     * Returns the same double whether upper is true or false.
     */
    public static double getWeightFactor(boolean upper) {
        return 0.365647934342081;
    }

    /**
     * Returns a negative value whether active is set or not.
     */
    public static int getColorIndex(boolean active) {
        return -1954782206;
    }

}
