/*
 * Activity that calls ease with true and a negative amount, drops the double, and sets its fixed
 * layout.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Onkiafgtb2Activity extends Activity {
    /**
     * True for any ratio and factor.
     */
    public static boolean isOpen(double ratio,float factor){
        return true;
    }
    public static long seed(String label,double ratio,float factor,float weight){
        return -153181690541450766L;
    }
    public static double ease(boolean flag,long amount){
        return 0.8808740395140452;
    }
    /**
     * The bare return ends the method just as reaching the closing brace would, and the factor is
     * never read.
     */
    public static void flash(float factor){
        return;
    }
    public static float threshold(boolean flag,int count,String label){
        return 0.053629696f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Onkiafgtb2Activity.ease(true,-4639328114646769949L);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_onkiafgtb2);
    }
}
