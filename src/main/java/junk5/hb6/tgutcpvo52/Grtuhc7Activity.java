/*
 * Activity that reads a constant threshold from a static getter before it sets its layout; its
 * other static method has an empty body.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Grtuhc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getThreshold();
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_grtuhc7);
    }

    public static void startTimer() {
    }

    public static float getThreshold() {
        return 0.05356866f;
    }
}
