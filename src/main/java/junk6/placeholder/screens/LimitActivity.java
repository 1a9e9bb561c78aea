/*
 * Displays one layout-backed screen and then calls defaultLimit; both helpers are constant, and
 * isAllowed answers true for any ratio, token or tag, null included.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_xapvy9);
        defaultLimit();
    }

    public static int defaultLimit() {
        return 514431467;
    }

    public static boolean isAllowed(float ratio, long token, String tag) {
        return true;
    }
}
