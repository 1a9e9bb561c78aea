/*
 * Only shows its layout on creation. Its one static helper is not called there and returns a
 * constant gain for any level, factor or unit.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sjlafhve5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_sjlafhve5);
    }

    public static float getGain(double level, float factor, String unit) {
        return 0.7798072F;
    }
}
