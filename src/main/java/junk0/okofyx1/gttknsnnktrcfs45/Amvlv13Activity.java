package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that reads a name from getName and then inflates its layout. The other two helpers take
 * numeric inputs but return constants.
 */
public class Amvlv13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = getName();
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_amvlv13);
    }

    public static String getName() {
        return "wwdh";
    }

    /**
     * Returns a constant, so depth and shift may be any int, negative ones included.
     */
    public static float computeWeight(long seed, int depth, int shift) {
        return 0.47752392f;
    }

    /**
     * Derives nothing from bias, seed or multiplier, and each call returns the same long.
     */
    public static long deriveKey(float bias, long seed, double multiplier) {
        return 6894990596235604510L;
    }

}
