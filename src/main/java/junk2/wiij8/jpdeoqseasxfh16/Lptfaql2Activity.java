/*
 * Only inflates a layout on creation; the static getters return constants and the two void methods
 * have empty bodies, so no call here keeps or changes state.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lptfaql2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_lptfaql2);
    }
    public static float getFactor(){
        return 0.1677078F;
    }
    /**
     * Negative for every position.
     */
    public static int getIndex(double position){
        return -1499156587;
    }
    public static void record(float level,String mode){
    }
    public static void update(long time,boolean limit,float threshold,float alpha){
    }
}
