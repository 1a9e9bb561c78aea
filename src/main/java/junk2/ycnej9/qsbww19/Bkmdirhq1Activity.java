/*
 * Calls getLimit before inflating the activity's layout; the two getters return constants and the
 * two void methods have empty bodies, so no call here changes state.
 */
package junk2.ycnej9.qsbww19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bkmdirhq1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(0.39646238F);
        setContentView(R.layout.junk2_ycnej9_qsbww19_activity_bkmdirhq1);
    }
    public static void dispatch(String level,double threshold){
    }
    public static int getLimit(float level){
        return 725225216;
    }
    public static void setAlpha(float mode){
    }
    /**
     * Same long for any delta and limit.
     */
    public static long getTimeout(float delta,double limit){
        return 2775339975711545259L;
    }
}
