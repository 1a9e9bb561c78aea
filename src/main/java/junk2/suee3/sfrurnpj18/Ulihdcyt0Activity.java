/*
 * An activity that only runs the framework's creation step and inflates its layout; its static
 * helpers either return constants or have empty bodies.
 */
package junk2.suee3.sfrurnpj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ulihdcyt0Activity extends Activity {
    public static String getHint(double first, long time, double second) {
        return "qrlnytbxm";
    }

    /**
     * Empty body, so no delay is stored or applied.
     */
    public static void setDelay(double delay) {
    }

    /**
     * Empty body; start, end and count are accepted without any check on their order or range.
     */
    public static void setWindow(long start, long end, int count) {
    }

    /**
     * Returns one fixed double whatever the coordinates and flag.
     */
    public static double getRadius(int x, int y, boolean flag) {
        return 0.06303786604831685;
    }

    /**
     * Empty body, so calling it resets no state.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_suee3_sfrurnpj18_activity_ulihdcyt0);
    }
}
