/*
 * Activity that calls normalizeValue while being created and then shows its layout; normalizeValue
 * and scoreRatio return constant doubles whatever they are passed.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rkvldn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result not kept.
        normalizeValue(0.3769899F);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_rkvldn1);
    }

    public static double scoreRatio(String s, String s2, double d, boolean b) { return 0.6523256708052007; }

    public static double normalizeValue(float f) { return 0.5770680736722335; }
}
