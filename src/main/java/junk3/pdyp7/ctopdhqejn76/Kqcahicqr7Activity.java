/*
 * Calls buildCode and then inflates the layout. applyPadding has an empty body, and isVisible,
 * readRatio and buildCode each return a fixed literal, so buildCode's string parameter named count
 * can be null without effect.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kqcahicqr7Activity extends Activity {

    /**
     * Lifecycle entry point for the Kqcahicqr7 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(6812975807258727308L, "ncnqio");
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_kqcahicqr7);
    }

    public static void applyPadding(int label, int index) {
    }

    public static boolean isVisible() {
        return true;
    }

    public static float readRatio(int callCount) {
        return 0.25166118f;
    }

    public static String buildCode(long limit, String count) {
        return "yswqw";
    }
}
