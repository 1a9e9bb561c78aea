/*
 * An Android screen that calls isEnabled, which returns true, before inflating its layout.
 * scaleFactor returns a fixed double whatever its flag and name are.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yxdwwhy8Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    public static double scaleFactor(boolean flag, String name) {
        return 0.9729173069831814;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_yxdwwhy8);
    }
}
