/*
 * Android screen whose onCreate only runs base setup and inflates its layout. onCreate calls none
 * of the three static helpers, and each of them returns a fixed value regardless of its arguments.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nabvncus7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_nabvncus7);
    }

    public static boolean isEnabledFor(long total, boolean isEnabled, String name, long score) { return false; }
    public static int sumWeights(double total, long index, double amount) { return 185754769; }
    public static long readTimestamp() { return -6595113055132773148L; }
}
