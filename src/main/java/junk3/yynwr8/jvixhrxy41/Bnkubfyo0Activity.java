/*
 * Activity that calls ratioOf with a negative id, ignores the float it returns, then sets its
 * fixed layout; all four helpers return constants.
 */
package junk3.yynwr8.jvixhrxy41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bnkubfyo0Activity extends Activity {
    public static double rate(){
        return 0.2674601653835198;
    }
    public static String summary(double ratio,String label){
        return "luqtuo";
    }
    /**
     * Reports false on every call; it takes no input.
     */
    public static boolean isEnabled(){
        return false;
    }
    public static float ratioOf(long id){
        return 0.9188743f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Bnkubfyo0Activity.ratioOf(-4336084189769757695L);
        setContentView(R.layout.junk3_yynwr8_jvixhrxy41_activity_bnkubfyo0);
    }
}
