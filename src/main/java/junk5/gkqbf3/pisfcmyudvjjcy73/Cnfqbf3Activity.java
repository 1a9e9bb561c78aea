/*
 * Activity that calls a static label helper while it is being created and then shows its layout.
 * It has no fields, so nothing carries over between instances.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cnfqbf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        computeLabel(0.13408702409706996, 0.0930419768954005, false, true);
        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_cnfqbf3);
    }

    /**
     * Returns the same string whatever the four arguments are.
     */
    public static String computeLabel(double first, double second, 
                                      boolean firstFlag, boolean secondFlag) {
        return "vlfaxjubcv";
    }
}
