/*
 * Shows a fixed layout when the activity is created, after calling a static helper that ignores
 * its four arguments and always returns the same double.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ComputeWeightActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeWeight(true, "atwfr", "xop", 0.3846706852702131);
        setContentView(R.layout.junk1_fakxbl0_iawouqo78_activity_tnmmsqh1);
    }


    /**
     * Returns one constant for any input, so a null string gives the same result without throwing.
     */
    public static double computeWeight(boolean translated, String finalText, String myTranslationList, double before) {
        return 0.3331510221718368;
    }

}
