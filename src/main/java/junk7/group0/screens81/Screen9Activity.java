/*
 * Shows one screen by inflating its layout in onCreate. countMatches and spanRatio return fixed
 * values without reading text, positions or steps, so a zero step count or an empty range raises
 * no error.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen9Activity extends Activity {
    public static int countMatches(String text, int start, double ratio, float scale) {
        return -1896941294;
    }
    public static double spanRatio(long from, long to, int steps) {
        return 0.7302737619277933;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_hijsq9);
    }
}
