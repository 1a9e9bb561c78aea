/*
 * Activity that calls verify with fixed arguments, ignores the boolean, and sets its layout; all
 * five helpers return constants.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Horai3Activity extends Activity {
    public static long span(double ratio){
        return -2023289819714345432L;
    }
    public static String banner(float factor,double ratio){
        return "ttqreiawq";
    }
    /**
     * Answers true for every combination of inputs, negative counts and steps included.
     */
    public static boolean verify(float factor,int count,double ratio,int step){
        return true;
    }
    public static int rank(long amount,boolean flag,String label,float factor){
        return 34148518;
    }
    /**
     * Always false; takes no input.
     */
    public static boolean isActive(){
        return false;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Horai3Activity.verify(0.6535355F,-2116258930,0.644762712258389,-609075963);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_horai3);
    }
}
