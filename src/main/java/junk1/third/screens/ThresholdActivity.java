/*
 * Shows a fixed layout only. The static helpers are not called from onCreate.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThresholdActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kopco0_lbbusyasqq74_activity_ihfaxvd2);
    }


    /**
     * Returns true for every count, zero and negatives included.
     */
    public static boolean isEnabled(int likeCount) {
        return true;
    }

    /**
     * Returns one fixed double.
     */
    public static double loadThreshold() {
        return 0.8819012397687348;
    }

}
