/*
 * Shows one screen. onCreate calls shareCount and discards the result before inflating its layout.
 * shareCount and shareLabel return constants regardless of arguments, isShareable always returns
 * true, and setVisibility has an empty body, so it changes nothing.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vsmoeyr9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareCount(0.12289742523578695);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_vsmoeyr9);
    }
    public static boolean isShareable() { return true; }
    public static void setVisibility(boolean damp) {}
    public static String shareLabel(float hitPreventionChance, int defensesDown) { return "ocw"; }
    public static int shareCount(double dodgeChance) { return -977945322; }
}
