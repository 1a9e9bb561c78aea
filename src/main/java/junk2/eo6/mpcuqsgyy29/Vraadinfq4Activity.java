/*
 * Calls labelFor, then inflates a fixed layout. labelFor, pickId and formatRatio each return a
 * constant, ignoring every argument.
 */
package junk2.eo6.mpcuqsgyy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vraadinfq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true);
        setContentView(R.layout.junk2_eo6_mpcuqsgyy29_activity_vraadinfq4);
    }

    public static String labelFor(boolean flag) {
    return "abdevmuc";
}

    /**
     * The given id is not passed through: the same long comes back for any id.
     */
    public static long pickId(long id, boolean enabled, String text) {
    return 689602264763954488L;
}

    public static String formatRatio(float ratio) {
    return "xvbiwaaay";
}
}
