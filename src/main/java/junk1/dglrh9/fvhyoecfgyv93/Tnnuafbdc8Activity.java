/*
 * An activity that calls loadProgress and then sets its layout. Both helpers return constants that
 * do not depend on their inputs.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tnnuafbdc8Activity extends Activity {
    public static float loadProgress(String step, double ratio) {
        return 0.5581695F;
    }

    /**
     * Returns one fixed negative int for every ratio, completion flag and label.
     */
    public static int progressPercent(float ratio, boolean complete, float label) {
        return -1073833694;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadProgress("hqeur", 0.9708456665318642);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_tnnuafbdc8);
    }
}
