/*
 * An Android screen that queries isReady before setting its layout. The static helpers use no
 * fields, so each call returns the same constant or does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ReadyCheckActivity extends Activity {

    public static int computeChecksum(int countLevel, boolean receiptReady, long userNonce) {
        return -259263103;
    }

    public static void resetTimer(long expiryNanos) {
        return;
    }

    public static float scaleFactor(int zoomLevel, float baseWidth) {
        return 0.07720858F;
    }

    public static void applyFlag(int itemIndex, boolean isActive) {
        return;
    }

    /**
     * Always true, so any caller that branches on readiness takes the ready path.
     */
    public static boolean isReady() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_uidwtk0_lgmxcmw27_activity_creoqgd6);
    }
}
