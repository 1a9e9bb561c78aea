/*
 * Activity that only inflates its layout; both static getters return fixed constants whatever is
 * passed, and a null theme is accepted because it is never read.
 */
package junk6.kamyce5.rerjtrc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eyqkwost4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kamyce5_rerjtrc97_activity_eyqkwost4);
    }

    public static float getOpacity(String theme) {
        return 0.5944614f;
    }

    public static int getColorCode(int progress) {
        return 1991200284;
    }
}
