/*
 * An activity screen that, on creation, inflates its layout and then calls applyDetail, whose body
 * is empty. Each of the other static helpers returns one fixed value, whatever arguments it
 * receives.
 */
package junk3.account.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ai8_bxvyvobxvys64_activity_xyqibgirj4);
        // Runs after setContentView, so the views already exist, but the call changes no state and
        // returns nothing.
        applyDetail(3836740728739978932L, "mjdqvyhu", 0.8705191930378297);
    }

    public static float detailScore(int value0, boolean value1, double value2) {
        return 0.4232338f;
    }

    public static void applyDetail(long value0, String value1, double value2) {
    }

    public static void resetDetail(double value0) {
    }

    public static String detailTitle(long value0, boolean value1, boolean value2, String value3) {
        return "egwvsvu";
    }

    public static boolean detailReady(boolean value0, long value1) {
        return true;
    }
}
