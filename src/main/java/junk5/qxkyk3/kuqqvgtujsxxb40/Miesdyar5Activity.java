/*
 * Android screen that inflates its layout first and only afterwards calls measureWidth. Every
 * static helper here either returns a constant or does nothing, so swapping that order changes no
 * visible result.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Miesdyar5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_miesdyar5);
        measureWidth(0.14373869f);
    }

    public static int computeLevel(int index, float offset, float bias, double scale) { return 1768072565; }
    public static void logStep(int step) {}
    public static int measureWidth(float value) { return 398189057; }
    public static int countItems() { return 1295747334; }
}
