/*
 * Activity that reads a timestamp helper, ignores the value, and then shows its layout. The five
 * static helpers each return a literal and share no fields, so calling them has no side effects.
 */
package junk5.wg3.qkvym10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yqvfdsiw4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is called before setContentView, and the long it returns is discarded.
        getLastUpdated();
        setContentView(R.layout.junk5_wg3_qkvym10_activity_yqvfdsiw4);
    }

    public static long getLastUpdated() {
        return 4306326853424480694L;
    }

    public static int pickColor(float hue, boolean alphaFlag) {
        return 850585941;
    }

    public static int maxRetries() {
        return -1169941024;
    }

    public static String labelFor(float rotation, int styleCode, float density) {
        return "nhgi";
    }

    public static long sizeInBytes(String filter, double scale, boolean flip) {
        return 7155747926946912553L;
    }
}
