/*
 * An activity that calls getElevation, discarding the value, and then sets its layout.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wlopfugt3Activity extends Activity {
    /**
     * Always returns the same float, so no elevation is measured.
     */
    public static float getElevation() {
        return 0.9240606f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getElevation();
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_wlopfugt3);
    }
}
