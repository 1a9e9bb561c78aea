/*
 * Calls pickIndex with fixed arguments and drops the negative int it returns, then inflates the
 * layout. timeShift is not called here and, like pickIndex, returns a constant.
 */
package junk6.krewjf6.jhcmhuyihfsdlc90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xtcbfcc3Activity extends Activity {
    public static int pickIndex(double v, String s, int i, float v1) {
        return -812333904;
    }

    public static long timeShift(long l, int j) {
        return -4381376969102768216L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.914063894745759, "oekkwdspj", -1690579345, 0.38186646F);
        setContentView(R.layout.junk6_krewjf6_jhcmhuyihfsdlc90_activity_xtcbfcc3);
    }
}
