/*
 * Calls getTotal with fixed arguments before inflating a layout on creation; every static here
 * returns a constant or does nothing, so none reads or changes state.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hhwtfq4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal(0.4009083003417040,2315332058275462381L,-1184886224,false);
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_hhwtfq4);
    }
    /**
     * Same result for any factor.
     */
    public static float getScore(float factor){
        return 0.3433938F;
    }
    public static void reset(){
    }
    public static long getTotal(double width,long time,int index,boolean active){
        return 291097294005180780L;
    }
}
