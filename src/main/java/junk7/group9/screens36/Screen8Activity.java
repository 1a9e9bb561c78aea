/*
 * Shows one screen: onCreate calls tagFor and then inflates its layout. The four static helpers
 * return fixed values without reading their inputs. tagFor gives one tag for both flags, and
 * edgeValue returns the same float even when it lies outside low and high.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen8Activity extends Activity {
    public static String tagFor(boolean flag) {
        return "pqjn";
    }
    public static float edgeValue(String text, float low, float high) {
        return 0.71883667f;
    }
    public static double spreadScore(float scale, double ratio, String text, double offset) {
        return 0.14772338449927724;
    }
    public static int mergeCount(long first, long second) {
        return 1756358303;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(true);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_uhwmu8);
    }
}
