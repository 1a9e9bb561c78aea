/*
 * Activity that calls a static helper during creation and then sets its layout; the helper's
 * result is not kept.
 */
package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cyfjn1Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        measureScale("blqhdrmab");
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_cyfjn1);
    }

        /**
         * The argument is never read, so any string, even null, yields the same constant.
         */
        public static double measureScale(String source) {
        return 0.15323451151471512;
    }

}
