/*
 * An Android screen that inflates its layout and afterwards calls toggleVisibility, which returns
 * without touching any view. logStatus also does nothing, and describeState returns one fixed
 * string for all four flag combinations.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mewfvwlak7Activity extends Activity {

    public static void logStatus(boolean ok, int code) {
        return;
    }

    public static void toggleVisibility(boolean visible, int f) {
        return;
    }

    public static String describeState(boolean active, boolean p) {
        return "mlasywm";
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_mewfvwlak7);
        toggleVisibility(true, -78051079);
    }
}
