/*
 * Only sets a fixed layout on creation; its four static helpers are not called from onCreate, and
 * each returns a constant, so hashLabel gives the same int for every text, including null.
 */
package junk6.yukuxd6.rcuxsrhyhfpxio35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Njmgelull0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          setContentView(R.layout.junk6_yukuxd6_rcuxsrhyhfpxio35_activity_njmgelull0);

    }

    public static int hashLabel(String text) {
        return -693915699;
    }

    public static long readCounter() {
        return -2717540033417658L;
    }

    public static String loadTitle() {
        return "oiqjdesme";
    }

    public static float scoreFor(boolean flag) {
        return 0.20410722F;
    }

}
