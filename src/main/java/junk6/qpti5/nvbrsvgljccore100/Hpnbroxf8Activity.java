/*
 * Activity that inflates one layout on creation; onCreate first calls defaultTitle and drops the
 * constant string it returns. formatValue likewise returns a fixed string, and storePair does
 * nothing.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hpnbroxf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_hpnbroxf8);
    }

    public static String formatValue(String text, float floatValue, boolean flag, float otherFloat) {
        return "wpantitb";
    }

    public static String defaultTitle() {
        return "foxofhtob";
    }

    public static void storePair(String text, String otherText) {
    }
}
