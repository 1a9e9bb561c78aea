/*
 * Android activity that calls encodeKey before inflating its layout. resetMap has an empty body,
 * isLoaded always returns false, and encodeKey returns one fixed string for any threshold and
 * preview type.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qvhnuhoc4Activity extends Activity {

    public static String encodeKey(float thresholdOverride, int previewType) {
        return "kiskird";
    }

    public static void resetMap() {

    }

    public static boolean isLoaded() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeKey(0.72931325f,1554959234);
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_qvhnuhoc4);
    }
}
