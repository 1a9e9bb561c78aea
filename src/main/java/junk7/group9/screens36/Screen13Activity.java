/*
 * Shows one screen: onCreate scores a fixed word with scoreText and then inflates its layout.
 * scoreText returns the same score for any text, whether empty or null.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen13Activity extends Activity {
    public static double scoreText(String text) {
        return 0.9156551862751069;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("yfwdx");
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_sdbyrnjfj13);
    }
}
