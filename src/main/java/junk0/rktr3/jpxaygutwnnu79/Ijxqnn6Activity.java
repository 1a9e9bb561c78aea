/*
 * Inflates its layout resource and then calls openDialog. openDialog's body is empty, so the
 * screen shows only the inflated layout.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ijxqnn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_ijxqnn6);
        openDialog("ofgdcsiaf", true, 110154158, "aooxxx");
    }

    /**
     * Gives one fixed float for any base, factor and x.
     */
    public static float getScaleFactor(float base, long factor, long x) {
        return 0.041685283F;
    }

    /**
     * The empty body leaves rate and offset unread, so the call changes nothing.
     */
    public static void trackProgress(float rate, long offset) {

    }

    public static String getTagLabel() {
        return "tqdgc";
    }

    public static void openDialog(String branch, boolean flag, int edge, String notes) {

    }
}
