/*
 * Activity whose onCreate calls super, inflates its layout, then calls ignoreValues. The five
 * static helpers hold no state: four return a fixed value of their type and one has an empty body,
 * so no call alters the screen.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding7Activity extends Activity {

    public static double constantDouble(boolean flag) {
        return 0.5125827856826202d;
    }

    public static void ignoreValues(long value, String text, int number) {
    }

    public static int constantInt(float firstRatio, boolean flag, String text, float secondRatio) {
        return 1415942858;
    }

    public static String constantText(String text, boolean flag) {
        return "pxgsdijg";
    }

    public static String constantTextForValues(boolean flag, long value, int number) {
        return "pikwh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_wwwlro7);
        // This call is placed after setContentView, but ignoreValues is empty, so moving it
        // changes nothing.
        ignoreValues(-6849534572533114936L, "xglug", -2048295507);
    }
}
