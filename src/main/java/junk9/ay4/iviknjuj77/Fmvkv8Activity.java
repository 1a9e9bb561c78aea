/*
 * Displays one layout-backed screen; getTitle and getSummary return fixed strings, while reset and
 * applyOffsets have empty bodies, so none of them depend on or change any state.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fmvkv8Activity extends Activity {

    public static String getTitle(boolean flag, float ratio, String label, long id) {
        return "krgtoxt";
    }

    public static String getSummary(float speed, int direction, long length) {
        return "nklujd";
    }

    public static void reset(boolean condition) {
    }

    public static void applyOffsets(double start, float speed, double end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSummary ignores speed, direction and length, so these values cannot affect the
        // screen.
        getSummary(0.7300728F, -2117208757, -1001297425700307209L);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_fmvkv8);
    }
}
