/*
 * An activity that loads its layout and then calls computeDensity, whose returned double is not
 * kept. Each of the five static helpers returns a fixed value and reads none of its parameters, so
 * computeSize and computeWidth accept null text without failing.
 */
package junk5.oigypw8.woychht51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wlclwnk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oigypw8_woychht51_activity_wlclwnk1);
        computeDensity();
    }

    public static double computeDensity() {
        return 0.31294231159694197;
    }

    public static float computeSize(float ratio, int count, String text) {
        return 0.7619725F;
    }

    public static int computeColumns() {
        return 1178113012;
    }

    public static float computeWidth(long first, long second, String text) {
        return 0.32965404F;
    }

    public static float computeHeight(boolean flag) {
        return 0.67780155F;
    }
}
