/*
 * An Android screen that calls trimLabel with a literal string and width, drops the result, then
 * inflates its layout. trimLabel returns the same string for any input or width, and flushBuffer
 * does nothing whatever size is passed.
 */
package junk6.xcr0.jpppkxqq82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xdjhgx4Activity extends Activity {

    public static String trimLabel(String t, float width) {
        return "wuv";
    }

    public static float scaleFactor(int i, float s) {
        return 0.2680812F;
    }

    public static int pickIndex(int n, String text, float weight, int g) {
        return 1959062684;
    }

    public static void flushBuffer(int size) {
        return;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        trimLabel("csrcdwtex", 0.43805254F);
        setContentView(R.layout.junk6_xcr0_jpppkxqq82_activity_xdjhgx4);
    }
}
