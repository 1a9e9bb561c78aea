/*
 * An activity that calls applyLabel, whose body is empty, before loading its layout, so loading
 * the layout is the only visible effect of onCreate. Of the four static helpers, applyOffset and
 * applyLabel do nothing and the other two return fixed values regardless of arguments.
 */
package junk5.lfg5.cqmwasnmxtunn72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xuwsypef7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel(false, -1720485172, 5049140620532397288L, "winpfoigll");
        setContentView(R.layout.junk5_lfg5_cqmwasnmxtunn72_activity_xuwsypef7);
    }

    public static void applyOffset(double amount, int count, boolean flag, float ratio) {
    }

    public static int computeSpan(double amount, boolean flag, long value) {
        return 1943190347;
    }

    public static void applyLabel(boolean flag, int count, long value, String text) {
    }

    public static double computeLimit(boolean flag) {
        return 0.7389033158457214;
    }
}
