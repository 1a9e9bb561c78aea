/*
 * Displays a fixed layout after calling baseOffset. The static members are one empty method and
 * three that return literals, and none of them reads its parameters.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xytrauqa2Activity extends Activity {
    public static void applyOptions(float total, boolean offset, boolean scale, String size) {

    }

    /**
     * No checksum is calculated: every score, delay string and offset gives the same negative int.
     */
    public static int computeChecksum(long score, String delay, long offset) {
        return -625075648;
    }

    public static double baseOffset() {
        return 0.7319590488935965;
    }

    public static String formatRange(double diff, int count, int weight) {
        return "fvncgis";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOffset();

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_xytrauqa2);
    }
}
