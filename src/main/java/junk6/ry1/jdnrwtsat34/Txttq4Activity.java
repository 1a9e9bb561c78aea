/*
 * Activity that inflates one layout after calling isLocked and ignoring its result. isLocked
 * always returns true, checkThreshold always returns false, and sumCounts gives one fixed int;
 * none of them reads its arguments.
 */
package junk6.ry1.jdnrwtsat34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Txttq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(-1536802516, 3497052318230983968L);
        setContentView(R.layout.junk6_ry1_jdnrwtsat34_activity_txttq4);
    }

    public static int sumCounts(float floatValue, long longValue) {
        return 986614142;
    }

    public static boolean isLocked(int number, long longValue) {
        return true;
    }

    public static boolean checkThreshold(boolean flag, double doubleValue, float floatValue, long longValue) {
        return false;
    }
}
