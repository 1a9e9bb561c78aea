/*
 * Creates a screen that passes a double and a float to a static method returning one fixed float,
 * drops the result, and shows a layout.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EstimateOffsetActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        estimateOffset(0.8913221456400682, 0.40777636F);
        setContentView(R.layout.junk1_gpvtqu3_igvgbfrvunm60_activity_cwlljf3);
    }


    /**
     * Neither argument affects the result.
     */
    public static float estimateOffset(double version, float hideEye) {
        return 0.37586206F;
    }

}
