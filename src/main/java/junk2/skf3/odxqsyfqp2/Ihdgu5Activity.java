/*
 * An activity that inflates its layout and then calls a static method with an empty body; its
 * other helpers return fixed values.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ihdgu5Activity extends Activity {
    public static double getThreshold() {
        return 0.3007326757716944;
    }

    /**
     * The body is empty, so nothing is stored or sent and any arguments, a null name included, are
     * accepted.
     */
    public static void recordEvent(int code, String name, float first, float second) {
    }

    /**
     * Returns the same literal on every call.
     */
    public static String getLabel() {
        return "eqhhh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_ihdgu5);
        recordEvent(745282979, "ccibp", 0.49258405f, 0.8218462f);
    }
}
