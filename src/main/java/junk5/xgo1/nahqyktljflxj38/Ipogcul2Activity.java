/*
 * An Android screen that inflates its layout and then calls pickLevel. That static helper returns
 * a fixed float whatever its flag, strings or level are, and the returned value is not kept.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ipogcul2Activity extends Activity {

    public static float pickLevel(boolean flag, String name, String label, int level) {
        return 0.87399155f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_ipogcul2);
        pickLevel(true, "enryhgifww", "anrblvsfrg", -477969370);
    }
}
