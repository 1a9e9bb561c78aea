/*
 * Shows one screen, inflating its layout before calling labelOf; both static helpers return
 * constants, so labelOf gives the same string whatever tag it receives.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_xuyxo0);
        labelOf("hnmqpiojs");
    }

    public static float weightFor(float ratio, String tag) {
        return 0.9135857f;
    }

    public static String labelOf(String tag) {
        return "ejbn";
    }
}
