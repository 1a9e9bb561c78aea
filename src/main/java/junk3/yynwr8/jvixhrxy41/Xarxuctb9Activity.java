/*
 * Activity that calls pulse, which returns at once without reading id or flag, and then sets its
 * fixed layout.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xarxuctb9Activity extends Activity {
    /**
     * Returns one constant for any count.
     */
    public static double sample(int count){
        return 0.33742294050426325;
    }
    public static void pulse(long id,boolean flag){
        return;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Xarxuctb9Activity.pulse(2562395786549139339L,false);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_xarxuctb9);
    }
}
