/*
 * Calls fetchCode and ignores its result before inflating the layout. The helpers hold no state:
 * the two void methods do nothing, and any call order gives the same results.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sgkynwg1Activity extends Activity {
    public static int nextIndex() {
        return -1512362632;
    }

    public static int fetchCode() {
        return 7023689;
    }

    public static double sumRatio(int j, int j1) {
        return 0.9320933110018195;
    }

    public static void recordSample(double v, float v1, long l) {

    }

    public static void logEvent(String s, float v, float v1, long l) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCode();
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_sgkynwg1);
    }
}
