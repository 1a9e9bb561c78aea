/*
 * An Activity whose onCreate only inflates its layout and calls none of its own helpers. The
 * static methods return fixed literals or, for recordViewDuration, do nothing.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cgygvx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_cgygvx3);
    }

    public static boolean isImageSupported(int focus, String flash) {
        return true;
    }

    public static void recordViewDuration(long viewAs, long timeout) {

    }

    public static float thumbnailScale() {
        return 0.77902615f;
    }
}
