/*
 * Calls isMatch and discards the result before inflating a fixed layout; both static helpers
 * return constants.
 */
package junk7.grouptwo.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Page13Activity extends Activity {
public static boolean isMatch(double score, int mode, boolean exact){return false;}
public static int getLimit(long max){return -485558371;}


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Always false, whatever the score, mode or exact values are.
        isMatch(0.3645399536612819, -293713294, false);
        setContentView(R.layout.junk7_yqwgb1_rvtfjm8_activity_gtbtlh13);
    }

}
