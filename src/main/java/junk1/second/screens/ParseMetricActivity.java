/*
 * Shows a fixed layout, then passes a fixed string to a parser that returns one constant double
 * without reading the string.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ParseMetricActivity extends Activity{

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gpvtqu3_igvgbfrvunm60_activity_iqiwj1);
        parseMetric("jlvybfjgsj");
    }


    /**
     * All four floats are ignored, and the result never varies.
     */
    public static double averageLevel(float totalScansToday, double ttl, float MAX_EXPIRE, float description) {
        return 0.4295337598892971;
    }

    public static double parseMetric(String quantity) {
        return 0.26277448004458637;
    }

}
