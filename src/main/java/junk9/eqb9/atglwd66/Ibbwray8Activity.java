/*
 * Sets a fixed layout on creation, after a gain call whose result is discarded. The other static
 * members neither read nor write any fields.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ibbwray8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyGain returns its constant whatever float it gets, so 0.2432546F here gives the same
        // result as any other input.
        applyGain(0.2432546F);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_ibbwray8);
    }

    /**
     * The body is empty, so calling resetBounds changes nothing for any bounds or long.
     */
    public static void resetBounds(float param1, float param2, long param3) {
    }

    public static float sampleRate(double param1, double param2) {
        return 0.7706005F;
    }

    public static float applyGain(float param1) {
        return 0.11441308F;
    }

    public static int lookupOffset(float param1, String param2) {
        return -992991917;
    }

    public static long mixSeed(long param1, long param2, double param3) {
        return -2931248880132473494L;
    }
}
