package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that reads a weight value and then inflates its layout.
 */
public class Sryecnx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float threshold = getWeightValue();
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_sryecnx2);
    }

    /**
     * Returns a constant float and reads no arguments or stored state.
     */
    public static float getWeightValue() {
        return 0.24563855f;
    }

}
