/*
 * Creates a screen that calls buildName once, discards the string and then shows a fixed layout.
 * None of the three builders reads its arguments.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class NameActivity extends Activity {

    /**
     * Returns the same string for every seed and count, so distinct inputs yield one key.
     */
    public static String buildKey(long seed, int count, int otherCount, int thirdCount) {
        return "iyuaql";
    }

    public static String buildTag(double amount, float weight) {
        return "xhmfodmpe";
    }

    /**
     * Returns the same three-letter string for any weight and text, null included.
     */
    public static String buildName(float weight, String text) {
        return "fkr";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.32806987f, "unksneskk");
        setContentView(R.layout.junk6_xwvyhr3_mibhprmywf68_activity_ourjfmyni1);
    }
}
