/*
 * Activity that calls booleanResult, which always gives false, before setting its layout.
 * stringResult likewise returns a fixed string for any input.
 */
package junk5.vwj0.padhndmi50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jbxiledw5Activity extends Activity {
    public static String stringResult(int count, float value, boolean flag) {
        return "xkplpbbdeg";
    }

    public static boolean booleanResult() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanResult();
        setContentView(R.layout.junk5_vwj0_padhndmi50_activity_jbxiledw5);
    }
}
