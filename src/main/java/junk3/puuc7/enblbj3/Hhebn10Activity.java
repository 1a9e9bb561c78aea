/*
 * Inflates one layout in onCreate after calling getBaseTime and ignoring its value. All three
 * helpers return constants that do not depend on their arguments.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hhebn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseTime();
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_hhebn10);
    }

    /**
     * The result is the same for any step or time, so no adjustment takes place.
     */
    public static long adjustTimestamp(int step, long time) {
        return 1023878334968989220L;
    }

    public static long getBaseTime() {
        return -8536078160382295188L;
    }

    public static double getRatio(boolean invert) {
        return 0.4498373500965692;
    }
}
