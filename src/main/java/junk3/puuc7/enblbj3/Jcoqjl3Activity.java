/*
 * Calls getThreshold, drops its constant result, and inflates the activity's layout; nothing else
 * runs.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jcoqjl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_jcoqjl3);
    }

    /**
     * No computation happens here; every call yields this same double.
     */
    public static double getThreshold() {
        return 0.050326013113403456;
    }
}
