/*
 * Screen that calls buildKey with fixed values, ignores the returned key and then sets its layout;
 * neither static helper keeps state.
 */
package junk3.sk7.xopnp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Apvjulwgo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1043365, 6811980654284439381L, 0.5611319002671433, 0.5795633F);
        setContentView(R.layout.junk3_sk7_xopnp24_activity_apvjulwgo4);
    }

    public static double evaluateLimit(int rounds, float tolerance, float buffer, String tag) {
        return 0.48098087972935855;
    }

    /**
     * The key does not vary with offset, seed, weight or scale.
     */
    public static String buildKey(int offset, long seed, double weight, float scale) { return "uhfhj"; }

}
