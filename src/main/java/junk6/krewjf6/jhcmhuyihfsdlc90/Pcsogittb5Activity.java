/*
 * Calls weightFactor before setting the layout in onCreate and ignores its result. Both static
 * methods return constants regardless of input, so swapping that order changes nothing.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pcsogittb5Activity extends Activity {
    public static double toFraction(long l) {
        return 0.10647726528231294;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(12349613, 0.962479F, false);
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_pcsogittb5);
    }

    public static float weightFactor(int j, float v, boolean b) {
        return 0.7244099F;
    }
}
