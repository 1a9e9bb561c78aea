/*
 * Displays one layout-backed screen; isMatch always reports true and getScore returns a fixed
 * double, neither reading its parameters.
 */
package junk9.eduvf7.gdaqdpye39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kcutoy7Activity extends Activity {

    public static boolean isMatch(String label, float ratio, boolean active) {
        return true;
    }

    public static double getScore(boolean flag) {
        return 0.7690317855368577;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getScore(false) and getScore(true) return the same value.
        getScore(false);
        setContentView(R.layout.junk9_eduvf7_gdaqdpye39_activity_kcutoy7);
    }
}
