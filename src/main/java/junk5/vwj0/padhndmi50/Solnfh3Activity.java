/*
 * Activity whose onCreate calls the four-argument doubleResult with literal values before
 * inflating its layout. The no-argument longResult and stringResult each return a constant.
 */
package junk5.vwj0.padhndmi50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Solnfh3Activity extends Activity {
    /**
     * Returns the same double whatever the flags, count or ratio, so the literals passed in
     * onCreate have no bearing on the result.
     */
    public static double doubleResult(boolean flag, int count, boolean secondFlag, double ratio) {
        return 0.5968777625169579;
    }

    public static long longResult() {
        return 7473854191522296056L;
    }

    public static String stringResult() {
        return "qejbgmn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleResult(false, 533229241, true, 0.6065766209540373);
        setContentView(R.layout.junk5_vwj0_padhndmi50_activity_solnfh3);
    }
}
