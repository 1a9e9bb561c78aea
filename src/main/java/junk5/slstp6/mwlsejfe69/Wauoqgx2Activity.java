/*
 * Android screen that calls scaleValue in onCreate before setting its layout. scaleValue returns
 * 0.12390464548941515 whatever label and threshold it gets, storeRecord stores nothing, and
 * sampleGain and distanceOf return constants, so no helper reads shared state.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wauoqgx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.5533142091162901, -1699113092);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_wauoqgx2);
    }

    public static float sampleGain(int score, boolean status, int seed) { return 0.3422284f; }
    public static void storeRecord(long threshold, long level, int index) {}
    public static double distanceOf(String record, String name) { return 0.6311889526155005; }
    public static double scaleValue(double label, int threshold) { return 0.12390464548941515; }
}
