/*
 * Inflates a fixed layout when created. sumWeights, blendLevels, makeName and describeValue each
 * return one literal, and onCreate calls only sumWeights, without keeping its int result, before
 * setContentView.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ulpwsu8Activity extends Activity {
    /**
     * Nothing is summed: every input gives back the same negative int.
     */
    public static int sumWeights(double name, long enabled, double flag) {
        return ((-1419856749));
    }

    public static int blendLevels(float severity, float factor, float status) {
        return 574319560;
    }

    public static String makeName(double violation, float attempt) {
        return "jiolecp";
    }

    public static String describeValue(double scale) {
        return "dkwcutawe";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.384104197754255, 2020579593115534001L, 0.8073132607914683);

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_ulpwsu8);
    }
}
