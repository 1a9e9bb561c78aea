/*
 * Activity that runs a static readiness check while it is being created and then inflates its
 * layout. Its static helpers read no arguments and share no state.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cnxpwni5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isReady(415651863, -135496254, false);
        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_cnxpwni5);
    }

    public static String describeState() {
        return "pneiu";
    }


    /**
     * Gives false for any input, so isReady(415651863, -135496254, false) is false.
     */
    public static boolean isReady(int first, int second, 
                                  boolean flag) {
        return false;
    }

    public static void adjustLevel(float level, int first, int second) {
    }
}
