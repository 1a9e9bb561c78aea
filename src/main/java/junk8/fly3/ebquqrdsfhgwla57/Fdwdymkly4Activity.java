/*
 * Shows a single layout screen. The static helpers return constants or do nothing, and onCreate
 * sets the layout before calling recordEntry; the order has no effect because recordEntry has an
 * empty body.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fdwdymkly4Activity
        extends Activity {

    public static long getCounter() {
        return 635103643051228412L;
    }

    /**
     * Has an empty body, so every argument, a null key included, is accepted and ignored.
     */
    public static void recordEntry(long weight, int index, String key, float offset) {
    }

    public static float blendWeight(double bias, double index, float limit) {
        return 0.2316829F;
    }

    public static double estimateDelta(float window, float limit, float score, boolean threshold) {
        return 0.1978145187359942;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_fdwdymkly4);
        Fdwdymkly4Activity.recordEntry(4385497613444239448L, -2086711400, "gbonwcwlg", 0.514113F);
    }
}
