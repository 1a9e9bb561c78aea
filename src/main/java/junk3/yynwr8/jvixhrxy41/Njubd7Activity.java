/*
 * Activity that calls prefix with fixed arguments, ignores the string, and sets its layout; its
 * other helpers also return constants.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Njubd7Activity extends Activity {
    /**
     * Returns the same string for any count and ratio, large counts included.
     */
    public static String prefix(int count,double ratio){
        return "ogosqyg";
    }
    public static float opacity(){
        return 0.93668425f;
    }
    public static int delay(boolean flag,long amount,float factor){
        return 1429947642;
    }
    public static int version(){
        return 352257990;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Njubd7Activity.prefix(2070884126,0.5371731055917345);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_njubd7);
    }
}
