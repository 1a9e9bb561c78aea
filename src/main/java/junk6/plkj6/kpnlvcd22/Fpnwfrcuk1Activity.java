/*
 * Shows one screen. onCreate inflates its layout, then calls queryLimit and discards the result.
 * queryLimit returns a negative constant whatever row count is passed, isMatch always returns
 * false and hasResults always returns true.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fpnwfrcuk1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_fpnwfrcuk1);
        queryLimit(1929226974);
    }
    public static int queryLimit(int maxRows) { return -1480811022; }
    public static boolean isMatch(int totalCount, int pageOffset) { return false; }
    public static boolean hasResults() { return true; }
}
