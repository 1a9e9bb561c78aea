/*
 * Activity that sets its layout, then calls booleanResult, which returns true for every double.
 * longResult returns a fixed long for any float and double.
 */
package junk5.vwj0.padhndmi50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qtuqqnxyy6Activity extends Activity {
    public static boolean booleanResult(double ratio) {
        return true;
    }

    public static long longResult(float value, double ratio) {
        return -8584144996226905593L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vwj0_padhndmi50_activity_qtuqqnxyy6);
        booleanResult(0.02419242654707965);
    }
}
