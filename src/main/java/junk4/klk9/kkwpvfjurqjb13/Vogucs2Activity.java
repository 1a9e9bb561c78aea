/*
 * Only sets its layout on creation, and onCreate calls none of the three constant-returning
 * helpers.
 */
package junk4.klk9.kkwpvfjurqjb13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vogucs2Activity extends Activity {
    public static long computeTickCount(float ratio) {
        return 5859902172711349914L;
    }

    /**
     * Returns the same index whatever the label, range or count. Start may exceed end, and the
     * label is never read, so a null label causes no failure.
     */
    public static int computeBucketIndex(String label, long start, long end, int count) {
        return 705187170;
    }

    public static float readBaseline() {
        return 0.09090501f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_klk9_kkwpvfjurqjb13_activity_vogucs2);
    }
}
