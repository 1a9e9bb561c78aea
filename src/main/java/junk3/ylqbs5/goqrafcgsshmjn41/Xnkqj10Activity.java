package junk3.ylqbs5.goqrafcgsshmjn41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xnkqj10Activity extends Activity {
    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.junk3_ylqbs5_goqrafcgsshmjn41_activity_xnkqj10);
        defaultPadding();
    }

        public static float defaultPadding() {
        return 0.43096662F;
    }
    /**
     * Both void helpers here have empty bodies and change nothing when called.
     */
    public static void clearSelection() {

    }
    public static void logPoint(double offset, double margin, long limit) {

    }
    public static float fadeFor(boolean state, int salt, double state1) {
        return 0.64432305F;
    }

}
