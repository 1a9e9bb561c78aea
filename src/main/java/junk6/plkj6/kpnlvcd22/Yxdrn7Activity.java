/*
 * Shows one screen. onCreate calls cartSummary, drops the string it returns and inflates its
 * layout. cartSummary returns the same fixed string whatever numbers or flag it receives.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yxdrn7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartSummary(1597685724, true, 0.74017113f, 0.6838570702922604);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_yxdrn7);
    }
    public static String cartSummary(int startingHitpoint, boolean carryBonus, float partySize, double discount) { return "bvdar"; }
}
