/*
 * Inflates a fixed layout on creation after a getDuration call whose result is dropped; the three
 * static helpers return constants and read none of their parameters.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page12Activity extends Activity {
public static long getBitrate(int channels, long size){return -184138778624571362l;}
public static int getDuration(int frames, boolean loop, boolean reverse){return 1067511685;}
public static float getVolume(boolean muted, String label){return 0.47226965f;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The negative frame count is ignored, so no range check applies here.
        getDuration(-1350842856, true, false);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_qwynr12);
    }

}
