/*
 * Displays one layout-backed screen; isLocked always answers false, getIndex returns one fixed
 * int, and getCode and getFooter return fixed strings, all independent of their arguments.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mvqipxo11Activity extends Activity {

    public static boolean isLocked(boolean flag, boolean condition, long id, boolean active) {
        return false;
    }

    public static int getIndex(double weight, boolean flag) {
        return 1751877440;
    }

    public static String getCode(long id) {
        return "lha";
    }

    public static String getFooter(int style, String tag, boolean enabled) {
        return "sqiaqde";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any id, negative here, yields the same code string.
        getCode(-463767710830851557L);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_mvqipxo11);
    }
}
