/*
 * Inflates a layout, then calls getBias; every static method returns a fixed value without reading
 * its arguments or any state, so calls can happen in any order.
 */
package junk2.ycnej9.qsbww19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vwgeh4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ycnej9_qsbww19_activity_vwgeh4);
        getBias();
    }
    public static double getBias(){
        return 0.008741926662159338;
    }
    public static float getRadius(int start,int limit,int size,String mode){
        return 0.8091878F;
    }
    public static long getFrame(int count,boolean focus){
        return 5278641590682191496L;
    }
    public static int getOffsetValue(){
        return -223900451;
    }
    /**
     * Returns the same string for any position, delta, level or frame, including a null level.
     */
    public static String getPrefix(int position,double delta,String level,long frame){
        return "bxgap";
    }
}
