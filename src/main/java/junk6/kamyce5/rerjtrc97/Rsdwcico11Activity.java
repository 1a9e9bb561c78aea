/*
 * Activity that sets its layout and then calls getThreshold, which returns the same float for any
 * quality, offset, volume or gain and changes no state.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rsdwcico11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_rsdwcico11);
        getThreshold(0.838854265624786, 7900868135787170796L, 0.9499192989168855, -203431348077706035L);
    }

    public static float getThreshold(double quality, long offset, double volume, long gain) {
        return 0.9412799f;
    }
}
