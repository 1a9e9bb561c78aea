/*
 * Calls getMean before inflating a layout on creation; each of the five static methods returns a
 * constant, ignoring its arguments, so results never vary between calls or instances.
 */
package junk2.wiij8.jpdeoqseasxfh16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rprrhopal5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMean();
        setContentView(R.layout.junk2_wiij8_jpdeoqseasxfh16_activity_rprrhopal5);
    }
    /**
     * Returns a different constant from getMean, so the two are not interchangeable.
     */
    public static double getMedian(){
        return 0.030704789139312405;
    }
    public static double getMean(){
        return 0.8956925699451981;
    }
    public static double getDelta(boolean size,String value,long start,int index){
        return 0.9373110288567381;
    }
    public static double getSum(float alpha,boolean focus,float delta,boolean mode){
        return 0.7549381176378949;
    }
    public static String getKey(float power,double score){
        return "awjkxwt";
    }
}
