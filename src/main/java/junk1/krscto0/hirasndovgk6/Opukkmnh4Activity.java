/*
 * Android screen that builds a name with fixed arguments, discards it, and then sets its layout;
 * buildName returns the same literal for any seed or flag.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Opukkmnh4Activity extends Activity {
    public static String buildName(int seed, boolean flag) {
        return "nmojgbo";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(-300608627, true);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_opukkmnh4);
    }
}
