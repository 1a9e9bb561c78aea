/*
 * Shows one screen; onCreate calls formatLabel and drops the string it returns before inflating
 * the layout. formatLabel and blendWeight ignore every argument and return fixed values, so null
 * strings are accepted.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fwrnh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(6176315604413895412L);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_fwrnh10);
    }

    public static String formatLabel(long stamp) {
        return "cbtaf";
    }

    public static float blendWeight(String first, String second, String third, long stamp) {
        return 0.6436193F;
    }
}
