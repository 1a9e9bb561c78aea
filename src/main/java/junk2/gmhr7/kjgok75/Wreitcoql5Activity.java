/*
 * Activity that calls baseStamp, discarding its long, and then shows its layout; baseStamp,
 * bucketIndex and toneLevel each yield one fixed value for any argument.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wreitcoql5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseStamp();
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_wreitcoql5);
    }

    public static long baseStamp() { return 1155052273270475052L; }

    public static int bucketIndex(long e) { return -2111717306; }

    public static float toneLevel(String s) { return 0.34870315F; }
}
