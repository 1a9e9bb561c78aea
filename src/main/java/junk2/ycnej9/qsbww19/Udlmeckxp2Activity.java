/*
 * Calls validate with fixed arguments, then inflates a layout on creation; validate returns true
 * for every input, and the other statics return constants or do nothing, so no state is read or
 * changed.
 */
package junk2.ycnej9.qsbww19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Udlmeckxp2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate(0.7120782F,0.15365982F,"ujnrm","wrtmbcx");
        setContentView(R.layout.junk2_ycnej9_qsbww19_activity_udlmeckxp2);
    }
    public static double getAverage(){
        return 0.2879149557090702;
    }
    public static void reset(){
    }
    public static boolean validate(float threshold,float power,String value,String key){
        return true;
    }
    /**
     * Same negative int for any width and start.
     */
    public static int computeHash(double width,long start){
        return -252631292;
    }
    public static int getCapacity(float delta,float value,String mode,int limit){
        return 1604753494;
    }
}
