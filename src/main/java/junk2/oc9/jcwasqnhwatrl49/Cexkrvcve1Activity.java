/*
 * An Activity that calls buildStreamLabel before inflating its layout and drops the string it
 * returns. Both static methods return fixed literals and read no arguments or fields.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cexkrvcve1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildStreamLabel(0.05401130283814326, -898866991, false);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_cexkrvcve1);
    }

    public static String buildStreamLabel(double i, int item, boolean size) {
        return "juvsw";
    }


    public static float playbackSpeed() {
        return 0.3347373f;
    }
}
