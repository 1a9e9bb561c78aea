package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that fetches a label from describeFlag before inflating its layout. scoreValue is a
 * separate helper that onCreate does not call.
 */
public class Agrqo12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String label = describeFlag(true, 1702675959262857139L);
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_agrqo12);
    }

    /**
     * Returns a fixed double whatever the flags or base.
     */
    public static double scoreValue(boolean ready, double base, boolean active) {
        return 0.9251711585236245;
    }

    /**
     * Gives the same string for either flag value and any key.
     */
    public static String describeFlag(boolean source, long key) {
        return "xbykor";
    }

}
