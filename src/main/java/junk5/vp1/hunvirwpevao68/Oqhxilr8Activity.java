/*
 * Activity whose onCreate invokes an empty static method with fixed arguments and then sets its
 * layout from a resource id.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oqhxilr8Activity extends Activity {
    /**
     * Has no body, so it cannot throw for any argument values.
     */
    public static void doNothing(double ratio, boolean flag, boolean secondFlag, float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing(0.269280237536745, false, false, 0.38975137f);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_oqhxilr8);
    }
}
