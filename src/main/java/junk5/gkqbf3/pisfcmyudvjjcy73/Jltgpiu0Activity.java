/*
 * Activity whose creation runs a static scaling helper and then sets its content view; it keeps no
 * fields or state.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jltgpiu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        scaleValue(0.2970691448680163, 0.47873062F, 0.5282076F);
        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_jltgpiu0);
    }

    /**
     * Yields one constant double regardless of the value and both floats.
     */
    public static double scaleValue(double value, float first,
                                     float second) {
        return 0.4499138961687842;
    }
}
