/*
 * Android screen that calls weightOf during onCreate and then inflates its layout; weightOf gives
 * 0.3345002f for any limit, and the other helpers also return fixed results, with isPending
 * answering false every time.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vymtvvlf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(-8267516682792259089L);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_vymtvvlf4);
    }

    public static int pickIndex(boolean isEnabled) { return -470689342; }
    public static boolean isPending() { return false; }
    public static float weightOf(long limit) { return 0.3345002f; }
    public static int rankCode(String value, boolean limit) { return -1978100583; }
}
