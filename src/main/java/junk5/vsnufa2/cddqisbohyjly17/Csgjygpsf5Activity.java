/*
 * Sets its layout and does nothing more in onCreate. makeCode, isReady and countBatches are not
 * called from here, and each returns a fixed value whatever weight, tag, ratio or bias it
 * receives.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Csgjygpsf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_csgjygpsf5);
    }

    public static String makeCode(int weight, String tag) {
        return "uwlmf";
    }

    public static boolean isReady(int weight, double ratio) {
        return false;
    }

    public static int countBatches(boolean strict, float bias) {
        return -1647219750;
    }
}
