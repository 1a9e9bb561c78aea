/*
 * Volume screen whose onCreate passes fixed level, duration, mute and balance values to
 * adjustVolume, then inflates its layout.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class VolumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustVolume(0.9074137265621635, -4761716122772826100L, true, 0.6050368400527092);
        setContentView(R.layout.junk0_qbh4_epakjludcohqkq12_activity_lhxkpbmn9);
    }

    /**
     * The body is empty, so the volume does not change, and a negative duration passes without any
     * check.
     */
    public static void adjustVolume( double level, long duration, boolean muted, double balance ){
    }

}
