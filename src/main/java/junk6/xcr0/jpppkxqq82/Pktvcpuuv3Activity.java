/*
 * An Android screen that calls baseFactor, discards the float, then sets its layout; hashName
 * returns one int for any name, null included, and labelFor one string for any value.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pktvcpuuv3Activity extends Activity {

    public static int hashName(String name) {
        return 2113495278;
    }

    public static String labelFor(float value) {
        return "mcmel";
    }

    public static float baseFactor() {
        return 0.49005097F;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        baseFactor();
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_pktvcpuuv3);
    }
}
