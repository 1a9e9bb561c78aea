/*
 * Displays one layout-backed screen, then calls rankFor; both helpers return constants, so rankFor
 * gives the same negative int for any tag or score, and hashOfFlags combines neither input.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_poccn2);
        rankFor("ifu", 0.7779013018374772, true, false);
    }

    public static int rankFor(String tag, double score, boolean allow, boolean flag) {
        return -903944454;
    }

    public static long hashOfFlags(boolean enabled, float ratio) {
        return -51049412934128682l;
    }
}
