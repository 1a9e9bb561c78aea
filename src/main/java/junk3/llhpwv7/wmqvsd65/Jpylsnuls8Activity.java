/*
 * Reads the vertical offset on creation, drops it and sets its layout. The two offset getters each
 * return their own fixed float.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jpylsnuls8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jpylsnuls8Activity.getOffsetY();
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_jpylsnuls8);
    }

    /**
     * Returns a different constant from the Y getter, so the two offsets never depend on each
     * other.
     */
    public static float getOffsetX() {
        return 0.57449925F;
    }

    public static float getOffsetY() {
        return 0.7507274F;
    }
}
