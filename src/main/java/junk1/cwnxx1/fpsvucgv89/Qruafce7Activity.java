/*
 * An activity that sets its layout and then calls setPageSize. The other static helpers each
 * return a fixed string, float, boolean or long regardless of their arguments, and none of them
 * reads or writes shared state.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qruafce7Activity extends Activity {
    /**
     * Gives back the same short string whatever the percentages or the flag.
     */
    public static String formatQuery(float endPct, float startPct, boolean useDecimal) {
        return "rcqh";
    }

    public static void setPageSize(int size, float scale) {
    }

    public static float rankResult(String summary, int index, double score, boolean favorite) {
        return 0.69609815F;
    }

    public static boolean matchesFilter(long visitId, float weight, boolean boost) {
        return false;
    }

    public static long nextQueryId() {
        return 4024801327497596706L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_qruafce7);
        // setPageSize has an empty body, so this call leaves the inflated layout exactly as it
        // was.
        setPageSize(1625141215, 0.76250887F);
    }
}
