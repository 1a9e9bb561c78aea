/*
 * Shows a fixed layout. onCreate first calls validateInput, which returns false for every
 * combination of arguments, and that result does not control the layout step.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Anfavxbar4Activity extends Activity {
    public static boolean validateInput(int state, boolean speed, String scale, boolean mode) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(2077171624, false, "dxlj", true);

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_anfavxbar4);
    }
}
