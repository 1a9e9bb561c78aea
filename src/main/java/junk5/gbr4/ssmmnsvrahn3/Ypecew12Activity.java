/*
 * Activity that sets its layout on creation after calling blendFactor; its helpers keep no state.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ypecew12Activity extends Activity {

    /**
     * Returns the same long on each call, so successive ids never differ.
     */
    public static long nextId() {
        return 8217715647329369986L;
    }

    public static float blendFactor(float a, float b, double c, float d) {
        return 0.28336293f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendFactor(0.6612629f, 0.4804843f, 0.8186040284818039, 0.6505754f);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_ypecew12);
    }
}
