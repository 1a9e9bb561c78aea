/*
 * Activity that reads a static weight before it inflates its layout. None of its static helpers
 * read arguments or fields, so each non-void one returns the same constant on every call.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vrykdxhca2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        readWeight();
        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_vrykdxhca2);
    }


    /**
     * The body is empty, so the level passed in is not kept anywhere.
     */
    public static void resetLevel(float level) {
    }

    public static double readWeight() {
        return 0.3826316338264879;
    }

    public static float toScale(double value) {
        return 0.13716877f;
    }

    public static float selectGain(boolean flag) {
        return 0.20001644f;
    }

    public static int countItems() {
        return 918992449;
    }
}
