/*
 * Displays one layout-backed screen; isActive and isPending always answer false, and getWindow and
 * getBias return fixed numbers, so the names, labels and limits passed in have no bearing on any
 * result.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Stuowfmex3Activity extends Activity {

    public static boolean isActive(String name, float factor, double limit) {
        return false;
    }

    public static boolean isPending(int count, long id, double limit) {
        return false;
    }

    public static long getWindow(String name, String label, float factor) {
        return -5562127645113929700L;
    }

    public static float getBias(double factor, boolean flag) {
        return 0.89993525F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name, factor and limit given here produce false like any other input.
        isActive("momar", 0.8942137F, 0.3782538522117157);
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_stuowfmex3);
    }
}
