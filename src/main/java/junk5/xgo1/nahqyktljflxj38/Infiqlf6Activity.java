/*
 * An Android screen whose onCreate calls measureWeight, which returns the same double for any
 * weight, and then inflates its own layout.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Infiqlf6Activity extends Activity {

    public static double measureWeight(float weight) {
        return 0.755221849080513;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(0.44742906f);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_infiqlf6);
    }
}
