/*
 * Builds a screen that runs an empty reset method before setting its layout. No static method here
 * keeps or changes any state.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ResetStateActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_fakxbl0_iawouqo78_activity_uaqihb5);
    }


    /**
     * Returns true without reading anything.
     */
    public static boolean isReady() {
        return true;
    }

    public static void resetState() {
    }

    public static void applySettings(boolean rewardApp, long loseItem, double gainItem, int getItem) {
    }

}
