/*
 * Activity whose onCreate calls super, passes a float to ignoreFloat, then inflates its layout.
 * The two constant helpers return fixed values whatever arguments they get.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Filler2Activity extends Activity {

    public static float constantFloat(double amount) {
        return 0.71008605f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignoreFloat(0.533705f);
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_dyglk2);
    }

    public static double constantDouble(String text, int number) {
        return 0.7888039767572396d;
    }

    /**
     * The body is empty, so any float, NaN included, is accepted and nothing happens.
     */
    public static void ignoreFloat(float ratio) {
    }
}
