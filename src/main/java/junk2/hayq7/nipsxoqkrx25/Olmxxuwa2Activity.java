/*
 * Activity that calls describeItem before inflating its layout; describeItem returns one fixed
 * string and rankIndex one fixed int, neither reading its arguments.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Olmxxuwa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The description string is discarded.
        describeItem(0.9311092F, 0.8953724712641833, true);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_olmxxuwa2);
    }

    public static String describeItem(float f, double d, boolean b) { return "krfcqptho"; }

    public static int rankIndex(boolean b, long e, boolean b2) { return -494658151; }
}
