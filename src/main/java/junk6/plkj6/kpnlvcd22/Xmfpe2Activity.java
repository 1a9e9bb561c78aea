/*
 * Shows one screen. onCreate calls favoriteRank and discards its result before inflating its
 * layout. favoriteRank returns the same int for any level, distance or speed, and favoriteLabel
 * returns a fixed string.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xmfpe2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoriteRank(2132491557, -4014537933010497431L, 0.79723114f);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_xmfpe2);
    }
    public static int favoriteRank(int maxLevel, long maxDistance, float speed) { return 1167923296; }
    public static String favoriteLabel() { return "tpkym"; }
}
