/*
 * Activity that requests a rating score, discards it, and then sets its layout. The score is a
 * fixed float for any product id or region, and the void helper does nothing.
 */
package junk5.xk3.qqfntnntiyj56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yucbe7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ratingScore(6213821417460202986L, "rjgksblpt");
        setContentView(R.layout.junk5_xk3_qqfntnntiyj56_activity_yucbe7);
    }

    public static void clearDraft() {}

    public static float ratingScore(long productId, String region) {
        return 0.46983033f;
    }
}
