/*
 * Activity that calls margin, which takes no input and returns a constant, discards the value,
 * then sets its fixed layout.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gtderepw6Activity extends Activity {
    /**
     * Returns the same string on every call.
     */
    public static String note(){
        return "brkw";
    }
    public static float margin(){
        return 0.39698297f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Gtderepw6Activity.margin();
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_gtderepw6);
    }
}
