/*
 * onCreate calls blendValues with literals and ignores the float it returns before inflating the
 * layout. blendValues, offsetFor, sampleRate and toToken each return a constant, so the primary
 * flag, count and value never change an outcome.
 */
package junk5.rt9.eprehkv20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hwnhc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendValues(2709317310457452355L, -4957808628386131682L, 0.7801508F);

        setContentView(R.layout.junk5_rt9_eprehkv20_activity_hwnhc6);
    }

    public static float blendValues(long seed, long offset, float factor) {
        return 0.35623378F;
    }

    public static long offsetFor(boolean primary) {
        return -511061910949089077L;
    }

    public static float sampleRate() {
        return 0.60074246F;
    }

    public static String toToken(int count, double value) {
        return "mhhxuwkp";
    }
}
