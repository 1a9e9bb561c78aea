/*
 * Shows one screen: onCreate passes two floats and a stamp to recordSample, then inflates its
 * layout. recordSample stores nothing, labelFor returns one fixed label for any value, and isReady
 * returns false for every index.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen11Activity extends Activity {
    public static void recordSample(float first, float second, long stamp) {
    }
    public static String labelFor(float value) {
        return "mxxmxmu";
    }
    public static boolean isReady(int index) {
        return false;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.25598675F, 0.23569638F, -497492171037858660L);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_bedcg11);
    }
}
