/*
 * Android activity that calls getWeight and then inflates its layout. getWeight reads none of its
 * three arguments and returns one fixed float, so the values passed in have no effect.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xigwdvc6Activity extends Activity {

    public static float getWeight(boolean invertHandleDraw, long appOpeningDate, boolean isHit) {
        return 0.98958004f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(true,2009341048889588443L,false);
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_xigwdvc6);
    }
}
