/*
 * Activity that evaluates a static scaling helper before it inflates its layout. That helper and
 * the seed accessor each return one constant regardless of input.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gariexf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        scaleFactor(false, 0.43067646f, 113061925449887343L);
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_gariexf3);
    }

    public static long getSeed() {
        return -8349212913350748566L;
    }

    /**
     * No argument changes the result.
     */
    public static double scaleFactor(boolean flag, float factor,
                                     long value) {
        return 0.9206725382699892;
    }
}
