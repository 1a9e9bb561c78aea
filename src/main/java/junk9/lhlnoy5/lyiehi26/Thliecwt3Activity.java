/*
 * Shows its layout and then calls logMetrics. Because logMetrics has an empty body, the two
 * doubles and the long are not written anywhere.
 */
package junk9.lhlnoy5.lyiehi26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Thliecwt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lhlnoy5_lyiehi26_activity_thliecwt3);
        logMetrics(0.8517460354712453, 0.2817095539649339, -7893295364026874089L);
    }

    public static double sampleWeight(long param1, float param2) {
        return 0.4790801362698397;
    }

    public static void logMetrics(double param1, double param2, long param3) {
    }

    /**
     * rotateBy has an empty body, so no view is rotated for any float or double.
     */
    public static void rotateBy(float param1, double param2) {
    }

    /**
     * resetView has an empty body and leaves every view as it is.
     */
    public static void resetView() {
    }
}
