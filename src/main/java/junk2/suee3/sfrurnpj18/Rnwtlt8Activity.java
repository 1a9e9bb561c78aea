/*
 * An activity that calls getMargin, discarding the value, and then sets its layout.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rnwtlt8Activity extends Activity {
    /**
     * Returns the same fixed float on every call.
     */
    public static float getMargin() {
        return 0.71267956f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin();
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_rnwtlt8);
    }
}
