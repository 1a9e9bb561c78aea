/*
 * Activity that inflates one layout after calling trackAction, whose empty body records nothing.
 * pickStride returns one constant for any three floats.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Scxnvbdot13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call; omitting it makes the framework throw.
        super.onCreate(savedInstanceState);
        trackAction("qghuqcbil", false, 0.28736764f, -657099644);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_scxnvbdot13);
    }

    public static int pickStride(float floatValue, float otherFloat, float thirdFloat) {
        return 2041030106;
    }

    public static void trackAction(String text, boolean flag, float floatValue, int number) {
    }
}
